// Stand-in for the Adobe AIR runtime's FREContext.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {
	/** Handed in by the host. */
	public Activity activity;

	public Activity getActivity() { return activity; }
	public abstract Map<String, FREFunction> getFunctions();
	public abstract void dispose();
}
