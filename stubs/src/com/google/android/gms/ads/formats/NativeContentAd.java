// Stand-in for AdMob's NativeContentAd (AdMob is not rebuilt): the test ad, a headline, a body,
// a logo and one image, plain colours in place of pictures.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;

import java.util.Collections;
import java.util.List;

public class NativeContentAd {
	public interface OnContentAdLoadedListener {
		void onContentAdLoaded(NativeContentAd ad);
	}

	public CharSequence getHeadline() {
		return "Test Ad: Native content";
	}

	public CharSequence getBody() {
		return "This is a test native content ad.";
	}

	public NativeAd.Image getLogo() {
		return new NativeAd.Image(new ColorDrawable(0xff3366cc));
	}

	public List<NativeAd.Image> getImages() {
		return Collections.singletonList(new NativeAd.Image(new ColorDrawable(0xff99aacc)));
	}
}
