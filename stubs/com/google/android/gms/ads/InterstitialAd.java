// Plain stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	// loaded at once
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	// the user closes it at once
	public void show() {
		// Prints a line where the real SDK would display a full-screen ad.
		System.out.println("Interstitial ad shown");
		loaded = false;
		listener.onAdClosed();
	}
}
