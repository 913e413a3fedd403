package so.cuo.platform.chartboost;

import com.adobe.air.AndroidAIRContext;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Random;

public class ShowMoreApp implements FREFunction {

	private static final String TAG = "ShowMoreApp";
	
	@Override
	public FREObject call(FREContext ctx, FREObject[] args) {
	    // The cast assumes this extension's context is an AndroidAIRContext.
	    AndroidAIRContext _ctx = (AndroidAIRContext) ctx;
		// One time in four show an AdMob interstitial, otherwise Chartboost more apps
		// Values 0 to 3; only 0 (25%) goes to AdMob, the other three go to Chartboost.
		if(new Random().nextInt(4) == 0)
			_ctx._cacheInter.Admob_Interstitial();
		else
			_ctx._chartboost.CB_ShowMore();
		
		return null;
	}

}
