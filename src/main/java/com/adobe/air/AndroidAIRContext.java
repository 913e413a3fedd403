/*
 * Sets up the AIR context: getFunctions makes a PopDialog, a CacheInterstitial and a
 * ChartboostFunction on this context and maps three names to functions; OnBackPressed forwards to
 * the Chartboost helper and returns null.
 */
package com.adobe.air;

import com.adobe.fre.*;

import java.util.*;

import so.cuo.platform.chartboost.*;

public class AndroidAIRContext extends FREContext {
	public ChartboostFunction _chartboost;
	public CacheInterstitial _cacheInter;
	public PopDialog _popDialog;

	@Override
	public Map<String, FREFunction> getFunctions() {
		_popDialog = new PopDialog(this);
		// Constructing it starts an AdMob load at once, so the activity must already be set.
		_cacheInter = new CacheInterstitial(this);
		_chartboost = new ChartboostFunction(this);
		
		Map<String, FREFunction> functions = new HashMap<>();
		functions.put("ShowInterstitial", new ShowInterstitial());
		functions.put("ShowMoreApp", new ShowMoreApp());
		functions.put("OnBackPressed", (ctx, args) -> {
			_chartboost.onBackPressed();
			return null;
		});
		return functions;
	}

	public void dispose() {
	}
}
