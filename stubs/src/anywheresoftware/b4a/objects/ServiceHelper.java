// Stand-in for B4A's ServiceHelper. StarterHelper keeps B4A's rule that the starter service is
// created before any other module: what starts first waits until the starter has been created.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
	}

	public void StopAutomaticForeground() {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	public static class StarterHelper {
		private static boolean starterCreated;
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

		private static void startStarter(Context context) {
			context.startService(new Intent().setClassName(context, context.getPackageName() + ".starter"));
		}

		/** True when the activity may go on at once; else it goes on once the starter has been created. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean unused) {
			if (starterCreated)
				return true;
			addWaitForLayout(waitForLayout);
			startStarter(activity);
			return false;
		}

		/** The starter itself (isStarter) is created at once and then lets the waiting modules go on. */
		public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
			if (isStarter) {
				starterCreated = true;
				BA.handler.post(new Runnable() {
					public void run() {
						ArrayList<Runnable> ready = new ArrayList<Runnable>(waiting);
						waiting.clear();
						for (Runnable r : ready)
							r.run();
					}
				});
				return true;
			}
			if (!starterCreated)
				startStarter(processBA.context);
			return starterCreated;
		}

		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (!starterCreated)
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waiting.add(r);
		}

		/** The waiting list is emptied before its runnables run: nothing is left to remove. */
		public static void removeWaitForLayout() {
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper iw = new IntentWrapper();
			Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
			iw.setObject(inner != null ? inner : intent);
			return iw;
		}

		/**
		 * Unlike B4A, which starts a foreground service when foreground is set, foreground and cls
		 * are ignored; Android 8+ refuses plain startService from the background.
		 */
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> cls) {
			context.startService(intent);
		}
	}
}
