/*
 * An AIR native function that shows an interstitial on each call, picking Chartboost or AdMob at
 * random, and returns null to ActionScript.
 */
package so.cuo.platform.chartboost;

import com.adobe.air.AndroidAIRContext;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Random;

public class ShowInterstitial implements FREFunction {

	private static final String TAG = "ShowInterstitial";

	@Override
	public FREObject call(FREContext ctx, FREObject[] args) {
	    // The cast fails with ClassCastException if the extension context is not an
	    // AndroidAIRContext.
	    AndroidAIRContext _ctx = (AndroidAIRContext) ctx;
		// Pick Chartboost or AdMob with equal chance
		if(new Random().nextInt(2) == 0)
			_ctx._chartboost.CB_Interstitial();
		else
			_ctx._cacheInter.Admob_Interstitial();
		
		return null;
	}

}
