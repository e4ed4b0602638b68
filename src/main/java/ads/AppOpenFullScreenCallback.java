package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
	@Override
	public final void onAdFailedToShowFullScreenContent(AdError error) {
		// Drops the ad so it is not shown again. isAdShowing is left unchanged here.
		AppOpenAdState.ad = null;
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		AppOpenAdManager.isAdShowing = true;
	}

	@Override
	public final void onAdDismissedFullScreenContent() {
		// Clears the showing flag and releases the ad, so the next show needs a fresh load.
		AppOpenAdManager.isAdShowing = false;
		AppOpenAdState.ad = null;
	}
}
