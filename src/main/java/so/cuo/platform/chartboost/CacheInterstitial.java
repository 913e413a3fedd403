/*
 * Holds one AdMob interstitial: the constructor starts the first load, and each later
 * Admob_Interstitial call shows a loaded ad or else asks for a new one.
 */
package so.cuo.platform.chartboost;

import com.adobe.air.AndroidAIRContext;
import com.google.android.gms.ads.*;

public class CacheInterstitial {
	private InterstitialAd _interstitial;

	public CacheInterstitial(AndroidAIRContext ctx) {
		_interstitial = new InterstitialAd(ctx.getActivity());
		_interstitial.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
		Admob_Interstitial();
	}

	/**
	 * Nothing loads right after a show here; the next call that finds no ad loaded requests one.
	 */
	public void Admob_Interstitial()
	{
		if(_interstitial.isLoaded())
			_interstitial.show();
		else
			_interstitial.loadAd(new AdRequest.Builder().build());
	}
}
