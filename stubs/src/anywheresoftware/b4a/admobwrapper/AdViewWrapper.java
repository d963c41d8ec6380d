// Stand-in for AdMob, which is not rebuilt (no network): the banner is a plain view that shows
// a test ad once loaded; the interstitial shows a plain full-screen placeholder that the user
// closes. A load with an ad unit id succeeds, one without stays unloaded; none fails on its own.
package anywheresoftware.b4a.admobwrapper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	private BA ba;
	private String eventName, adUnitId;

	public void Initialize(BA ba, String eventName, String adUnitId) {
		this.ba = ba;
		this.eventName = eventName;
		this.adUnitId = adUnitId;
		innerInitialize(ba, "", new TextView(ba.context));
		getObject().setGravity(Gravity.CENTER);
		getObject().setBackgroundColor(0xffdddddd);
		getObject().setTextColor(0xff000000);
	}

	public void LoadAd() {
		if (adUnitId.length() == 0)
			return;
		BA.handler.post(new Runnable() {
			public void run() {
				getObject().setText("Test Ad");
				ba.raiseEvent(getObject(), eventName + "_receivead");
			}
		});
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName, adUnitId;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName;
			this.adUnitId = adUnitId;
			ready = false;
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		public void LoadAd() {
			if (adUnitId.length() == 0)
				return;
			BA.handler.post(new Runnable() {
				public void run() {
					ready = true;
					ba.raiseEvent(null, eventName + "_receivead");
				}
			});
		}

		public boolean getReady() {
			return ready;
		}

		/** Shows a loaded ad once; the next Show needs a new LoadAd. */
		public void Show() {
			if (!ready)
				return;
			ready = false;
			final Dialog d = new Dialog(ba.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			Button close = new Button(ba.context);
			close.setText("Test interstitial ad: close");
			close.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					d.dismiss();
				}
			});
			d.setContentView(close);
			d.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					ba.raiseEvent(null, eventName + "_adclosed");
				}
			});
			d.show();
		}
	}
}
