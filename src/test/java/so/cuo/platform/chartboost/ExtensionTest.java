/*
 * Checks AirHost transcripts for the back-button flow, offline behaviour, a failing interstitial
 * load, and whether each show function reaches both Chartboost and AdMob.
 */
package so.cuo.platform.chartboost;

import static org.junit.Assert.*;
import static so.cuo.platform.chartboost.AirHost.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {
	@Test
	public void backShowsAdCachedAtStartThenExitDialogWhereYesFinishes() {
		assertTrue(host(true, true, "OnBackPressed,OnBackPressed,Yes")
				.endsWith("Interstitial Default\n> OnBackPressed\nexit dialog: Do you want to exit?\n> Yes\nactivity finished\n"));
	}

	@Test
	public void offlineBackOpensExitDialogAtOnceWhereNoStays() {
		assertEquals("> OnBackPressed\nexit dialog: Do you want to exit?\n> No\n", host(false, true, "OnBackPressed,No"));
	}

	void assertReachesBoth(String function, String chartboost) {
		String out = host(true, true, (function + ",").repeat(60));
		// length > 2 needs at least two AdMob log lines, since n occurrences inside the text give
		// n+1 pieces.
		assertTrue(out.contains(chartboost) && out.split("AdMob").length > 2);
	}

	@Test
	public void showInterstitialReachesChartboostAndAdMob() {
		assertReachesBoth("ShowInterstitial", "showing Interstitial");
	}

	@Test
	public void showMoreAppReachesChartboostMoreAppsAndAdMob() {
		assertReachesBoth("ShowMoreApp", "showing MoreApps");
	}

	@Test
	public void failedInterstitialLoadShowsNoAdUntilBack() {
		// The leading empty name lets a second pass before back, which then logs only a MoreApps
		// show and opens no dialog.
		assertEquals("> \n> OnBackPressed\nChartboost: showing MoreApps Default\n", host(true, false, ",OnBackPressed"));
	}
}
