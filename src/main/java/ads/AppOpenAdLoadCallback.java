/*
 * Load callback for app-open ads that publishes its result through static AppOpenAdState fields. A
 * successful load stores the ad and sets status 200. A failure sets status 404 and leaves any
 * earlier stored ad in place.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
	@Override
	public final void onAdLoaded(AppOpenAd o) {
        AppOpenAd appOpenAd = o;

		Log.d("AppOpenManagerSplash", "onAdLoaded: " + appOpenAd);

		// The ad is stored before the status changes, so a reader that sees 200 also finds the ad
		// set.
		AppOpenAdState.ad = appOpenAd;
		AppOpenAdState.status = 200;
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError error) {
		Log.d("AppOpenManagerSplash", "onAdFailedToLoad: " + error);

		AppOpenAdState.status = 404;
	}
}
