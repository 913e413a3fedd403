// Stand-in for the Chartboost SDK: ads load a second after they are asked for and show as log lines.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.*;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.*;

public class Chartboost {
	public enum CBFramework { CBFrameworkAir }

	public static boolean fill = true; // false: no interstitials
	static Set<String> cached = new HashSet<>();
	static ChartboostDelegate delegate;
	static String showing;

	/**
	 * App id and signature are ignored here, while the real SDK uses them to identify the app;
	 * this only resets cached and showing state.
	 */
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		cached.clear();
		showing = null;
	}

	public static void setDelegate(ChartboostDelegate d) { delegate = d; }
	public static void cacheInterstitial(String location) { cache("Interstitial " + location); }
	public static void cacheMoreApps(String location) { cache("MoreApps " + location); }
	public static boolean hasInterstitial(String location) { return cached.contains("Interstitial " + location); }
	public static boolean hasMoreApps(String location) { return cached.contains("MoreApps " + location); }
	public static void showInterstitial(String location) { show("Interstitial " + location); }
	public static void showMoreApps(String location) { show("MoreApps " + location); }

	static void cache(String ad) {
		// Loads finish on a one-second timer without any network, unlike the real SDK's fetch.
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			if (fill || ad.startsWith("MoreApps"))
				cached.add(ad);
			else
				delegate.didFailToLoadInterstitial(ad.split(" ", 2)[1], CBError.CBImpressionError.NO_AD_FOUND);
		}, 1000);
	}

	static void show(String ad) {
		if (cached.remove(ad))
			Log.i("Chartboost", "showing " + (showing = ad));
	}

	public static boolean onBackPressed() {
		if (showing == null)
			return false;
		String[] ad = showing.split(" ", 2);
		showing = null;
		if (ad[0].equals("MoreApps"))
			delegate.didDismissMoreApps(ad[1]);
		else
			delegate.didDismissInterstitial(ad[1]);
		return true;
	}

	public static void setFramework(CBFramework framework) {}
	public static void setImpressionsUseActivities(boolean use) {}
	public static void setLoggingLevel(CBLogging.Level level) {}
	public static void onCreate(Activity activity) {}
	public static void onStart(Activity activity) {}
	public static void onResume(Activity activity) {}
}
