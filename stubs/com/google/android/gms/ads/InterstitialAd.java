// Stand-in for AdMob's InterstitialAd: an ad loads a second later and shows as a log line.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.*;
import android.util.Log;

public class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(Context context) {}
	public void setAdUnitId(String adUnitId) {}
	public boolean isLoaded() { return loaded; }

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> loaded = true, 1000);
	}

	public void show() {
		loaded = false;
		Log.i("AdMob", "showing interstitial");
	}
}
