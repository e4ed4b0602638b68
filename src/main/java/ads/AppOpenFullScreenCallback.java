package ads;

import adsdk.AdShowError;
import adsdk.FullScreenCallback;
import datastore.AppOpenAdState;

public final class AppOpenFullScreenCallback extends FullScreenCallback {
	@Override
	public final void onAdFailedToShowFullScreenContent(AdShowError error) {
		// Drops the ad so it is not shown again. interstitialShowing is left unchanged here.
		AppOpenAdState.loadedAd = null;
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		AppOpenAdManager.interstitialShowing = true;
	}

	@Override
	public final void onAdDismissedFullScreenContent() {
		// Clears the showing flag and releases the ad, so the next show needs a fresh load.
		AppOpenAdManager.interstitialShowing = false;
		AppOpenAdState.loadedAd = null;
	}
}
