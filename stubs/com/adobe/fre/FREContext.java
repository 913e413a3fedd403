// Stand-in for the Adobe AIR runtime's FREContext.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {
	public Activity activity; // set by the host

	public Activity getActivity() { return activity; }
	public abstract Map<String, FREFunction> getFunctions();
}
