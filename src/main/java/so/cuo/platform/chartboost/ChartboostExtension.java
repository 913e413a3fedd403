/*
 * Gives the runtime its context: initialize does nothing, and createContext ignores its type and
 * returns a new AndroidAIRContext on each call.
 */
package so.cuo.platform.chartboost;

import com.adobe.air.AndroidAIRContext;
import com.adobe.fre.*;

public class ChartboostExtension implements FREExtension {

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		return new AndroidAIRContext();
	}

	public void dispose() {
	}

}
