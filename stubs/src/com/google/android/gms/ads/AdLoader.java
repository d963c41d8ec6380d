// Stand-in for AdMob's AdLoader (AdMob is not rebuilt, no network): with an ad unit id, a load
// hands a test content ad to the listener and then reports it loaded; without one, nothing comes.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeContentAd;

import anywheresoftware.b4a.BA;

public class AdLoader {
	private final Builder builder;

	private AdLoader(Builder builder) {
		this.builder = builder;
	}

	public void loadAd(AdRequest request) {
		if (builder.adUnitId == null || builder.adUnitId.length() == 0)
			return;
		BA.handler.post(new Runnable() {
			public void run() {
				if (builder.contentListener != null)
					builder.contentListener.onContentAdLoaded(new NativeContentAd());
				if (builder.adListener != null)
					builder.adListener.onAdLoaded();
			}
		});
	}

	public static class Builder {
		final String adUnitId;
		NativeContentAd.OnContentAdLoadedListener contentListener;
		AdListener adListener;

		public Builder(Context context, String adUnitId) {
			this.adUnitId = adUnitId;
		}

		public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
			contentListener = listener;
			return this;
		}

		public Builder withAdListener(AdListener listener) {
			adListener = listener;
			return this;
		}

		public AdLoader build() {
			return new AdLoader(this);
		}
	}
}
