package ads;

import android.util.Log;

import com.google.android.gms.internal.ads.td_2;

import adsdk.AdLoadError;
import appopen.AdLoadCallback;
import datastore.AppOpenAdState;

public final class AppOpenAdLoadCallback extends AdLoadCallback {
	@Override
	public final void onAdLoaded(Object o) {
        // Throws ClassCastException if the loaded object is not a td_2.
        td_2 appOpenAd = (td_2) o;

		Log.d("AppOpenManagerSplash", "onAdLoaded: " + appOpenAd);

		// The ad is stored before the status is set to 200. A failed load below only changes the
		// status and keeps any earlier loadedAd.
		AppOpenAdState.loadedAd = appOpenAd;
		AppOpenAdState.loadStatus = 200;
	}

	@Override
	public final void onAdFailedToLoad(AdLoadError error) {
		Log.d("AppOpenManagerSplash", "onAdFailedToLoad: " + error);

		AppOpenAdState.loadStatus = 404;
	}
}
