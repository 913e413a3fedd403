package so.cuo.platform.chartboost;

import static org.junit.Assert.*;
import static so.cuo.platform.chartboost.AirHost.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {
	static final String EXIT = "exit dialog: Do you want to exit?\n";

	@Test
	public void backShowsAdCachedAtStartThenExitDialogWhereYesFinishes() throws Exception {
		assertEquals("> OnBackPressed\nChartboost: showing Interstitial Default\n> OnBackPressed\nChartboost: closed Interstitial Default\n"
				+ EXIT + "> Yes\nactivity finished\n", host(true, true, "OnBackPressed,OnBackPressed,Yes"));
	}

	@Test
	public void offlineNothingIsCachedAndBackOpensExitDialogWhereNoStays() throws Exception {
		String out = host(false, true, "OnBackPressed,No,ShowMoreApp,ShowMoreApp,ShowMoreApp");
		assertTrue(out.startsWith("> OnBackPressed\n" + EXIT + "> No\n> ShowMoreApp\n") && !out.contains("Chartboost"));
	}

	/** AdMob shows every other call that reaches it, and loads one in between. */
	void assertReachesBoth(String function, String chartboost) throws Exception {
		String out = host(true, true, (function + ",").repeat(60));
		assertTrue(out.contains(chartboost) && out.split("AdMob: showing").length > 2);
	}

	@Test
	public void showInterstitialReachesChartboostAndAdMob() throws Exception {
		assertReachesBoth("ShowInterstitial", "showing Interstitial");
	}

	@Test
	public void showMoreAppReachesChartboostMoreAppsAndAdMob() throws Exception {
		assertReachesBoth("ShowMoreApp", "showing MoreApps");
	}

	@Test
	public void failedInterstitialLoadShowsMoreApps() throws Exception {
		assertEquals("> \nChartboost: showing MoreApps Default\n", host(true, false, ""));
	}
}
