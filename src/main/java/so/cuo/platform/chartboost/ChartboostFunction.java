/*
 * Wraps the Chartboost SDK for an AIR activity. The constructor starts the SDK, runs its lifecycle
 * calls and caches the "Default" location when a network is present. The show methods cache again
 * when online, then display only what is already cached. onBackPressed and the delegate share the
 * static bExit flag: a back press that shows an ad sets it, and the dismiss callbacks clear it and
 * open the exit dialog, so the dialog follows the ad.
 */
package so.cuo.platform.chartboost;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.adobe.air.AndroidAIRContext;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

public class ChartboostFunction {
	private static final String TAG = "ChartboostFunction";
	/**
	 * Static, so it is shared by every instance; true means the next dismissed interstitial or
	 * more-apps page must open the exit dialog.
	 */
	public static boolean bExit = false;
	
	protected AndroidAIRContext _ctx;

	public ChartboostFunction(AndroidAIRContext ctx) {
		_ctx = ctx;
		// _ctx must be assigned first because Chartboostads reads the activity from it.
		Chartboostads();
	}

	
	public void Chartboostads()
	{
		String _AppId = "YOUR_CHARTBOOST_APP_ID";
		String _AppSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
		
		Chartboost.startWithAppId(_ctx.getActivity(), _AppId, _AppSignature);
		Chartboost.setFramework(Chartboost.CBFramework.CBFrameworkAir);
		Chartboost.setImpressionsUseActivities(true);
		
		Chartboost.setLoggingLevel(CBLogging.Level.ALL);
		// Field initializers run before the constructor body, so Delegate is already non-null
		// here.
		Chartboost.setDelegate(Delegate);
		
		Chartboost.onCreate(_ctx.getActivity());
		Chartboost.onStart(_ctx.getActivity());
		Chartboost.onResume(_ctx.getActivity());
		
		// Offline at startup nothing is cached; the later show methods retry the caching when a
		// network is present.
		if(isNetworkConnected())
		{
			Chartboost.cacheInterstitial("Default");
			Chartboost.cacheMoreApps("Default");
		}
	}
	
	public void CB_ShowMore()
	{
		if(isNetworkConnected())
		{
			Chartboost.cacheInterstitial("Default");
			Chartboost.cacheMoreApps("Default");
		}
        // More apps takes priority; the interstitial is only a fallback, and nothing shows if
        // neither is cached.
        if(Chartboost.hasMoreApps("Default"))
        {
        	Chartboost.showMoreApps("Default");
        }
        else
        {
        	if(Chartboost.hasInterstitial("Default"))
        		Chartboost.showInterstitial("Default");
        }
	}
	
	public void CB_Interstitial()
	{
		if(isNetworkConnected())
		{
			Chartboost.cacheInterstitial("Default");
		}
        if(Chartboost.hasInterstitial("Default"))
        {
        	Chartboost.showInterstitial("Default");
        }
	}
	
	// Shows an ad before exiting when one is available; the exit dialog follows once it is dismissed
	public Boolean onBackPressed()
	{   	
		// When the SDK consumes the back press, bExit is left unchanged and no dialog opens.
		if(Chartboost.onBackPressed())
            return true;
        else{
        	if(Chartboost.hasInterstitial("Default")){
        		bExit = true;
        		Chartboost.showInterstitial("Default");
        	}
        	else if(Chartboost.hasMoreApps("Default")){
        		bExit = true;
        		Chartboost.showMoreApps("Default");
        	}
        	else{
            	_ctx._popDialog.ExitDialog();
    		}
            // Returns false in all three branches, including the one that opened the exit dialog
            // directly.
            return false;
        }
	}
	
	private ChartboostDelegate Delegate = new ChartboostDelegate() {
		
	    //
	    //
	    // Called when an interstitial has failed to come back from the server
	    //
	    /********************************************************************/
	    @Override
	    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
	    	// Shows no ad unasked, nor asks again for the interstitial that just failed.
	    	Chartboost.cacheMoreApps(location);
	    	super.didFailToLoadInterstitial(location, error);
	    }
	    
	    
	    
	    //
	    //
	    // Called when a more apps page has failed to come back from the server
	    //
	    /******************************************************************/
	    @Override
	    public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
	    	super.didFailToLoadMoreApps(location, error);
	    }
	    

	    
	    //
	    //
	    // Called when the user dismisses the interstitial
	    //
	    /***********************************************************/
	    @Override
	    public void didDismissInterstitial(String location) {
	    	// Clearing the flag first keeps ads shown from CB_Interstitial or CB_ShowMore from
	    	// opening the exit dialog on dismissal.
	    	if(bExit){
	    		bExit = false;
	    		_ctx._popDialog.ExitDialog();
	    	}
	    }



	    //
	    //
	    // Called when the user dismisses the more apps page
	    //
	    /***********************************************************/
	    @Override
	    public void didDismissMoreApps(String location) {
	    	if(bExit){
	    		bExit = false;
	    		_ctx._popDialog.ExitDialog();
	    	}
	    }
	};

	/**
	 * Also counts a connection still being set up, so caching may start before the link works.
	 */
	public boolean isNetworkConnected() { 
		ConnectivityManager cm = (ConnectivityManager) _ctx.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE); 
		NetworkInfo ni = cm.getActiveNetworkInfo(); 
		return ni!=null && ni.isConnectedOrConnecting(); 
	}
	
}
