// Stand-in for AdMob's AdListener (AdMob is not rebuilt): the calls an ad makes to its listener.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
