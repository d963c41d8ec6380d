// Stand-in for AdMob's NativeContentAdView (AdMob is not rebuilt): the view group that holds a
// content ad's views and is told which view shows which part of the ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeContentAdView extends FrameLayout {
	View headlineView, bodyView, logoView, imageView;
	NativeContentAd nativeAd;

	public NativeContentAdView(Context context) {
		super(context);
	}

	public void setHeadlineView(View view) {
		headlineView = view;
	}

	public void setBodyView(View view) {
		bodyView = view;
	}

	public void setLogoView(View view) {
		logoView = view;
	}

	public void setImageView(View view) {
		imageView = view;
	}

	public void setNativeAd(NativeContentAd ad) {
		nativeAd = ad;
	}
}
