/*
 * Function1 that files a loaded NativeAd into the static AdManager field matching its string key,
 * then logs the key and the isLoading flag. Keys are compared exactly, case included, against
 * twenty names. An unknown key stores nothing but is still logged. isLoading only reaches the log
 * and does not affect where the ad goes.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NativeAdAssigner extends Lambda implements Function1 {
    /**
     * Must be non-null: equals is called on it, so a null key throws NullPointerException on the
     * first invoke.
     */
    public final String key;
    public final boolean isLoading;

    public NativeAdAssigner(String key, boolean isLoading) {
        // The argument to Lambda is the arity, 1 for the single NativeAd parameter.
        super(1);
        this.key = key;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a NativeAd fails this cast with ClassCastException before any
        // field is touched.
        NativeAd it = (NativeAd) obj;
        NullChecks.checkNotNullParameter(it, "ad");
        String key = this.key;
        // Example: "ONBOARD_FULL_ONE" matches only its own upper-case branch and sets
        // onBoardFullOneNativeAd, while "Onboard_full_one" matches nothing.
        if (key.equals("SearchDevice")) {
            // Each match overwrites the static field, so a later load for the same key replaces
            // the earlier NativeAd reference.
            AdManager.searchDeviceNativeAd = it;
        } else if (key.equals("BrandCat")) {
            AdManager.brandCatNativeAd = it;
        } else if (key.equals("SelectCast")) {
            AdManager.selectCastNativeAd = it;
        } else if (key.equals("ListItems")) {
            AdManager.listItemsNativeAd = it;
        } else if (key.equals("OnBoardThree")) {
            AdManager.onBoardThreeNativeAd = it;
        } else if (key.equals("DashboardTop")) {
            AdManager.dashboardTopNativeAd = it;
        } else if (key.equals("CastingScreen")) {
            AdManager.castingScreenNativeAd = it;
        } else if (key.equals("ImageView")) {
            AdManager.imageViewNativeAd = it;
        } else if (key.equals("CheckingIR")) {
            AdManager.checkingIrNativeAd = it;
        } else if (key.equals("Settings")) {
            AdManager.settingsNativeAd = it;
        } else if (key.equals("SelectDevice")) {
            AdManager.selectDeviceNativeAd = it;
        } else if (key.equals("InfraredCheck")) {
            AdManager.infraredCheckNativeAd = it;
        } else if (key.equals("OnBoardTwo")) {
            AdManager.onBoardTwoNativeAd = it;
        } else if (key.equals("OnBoardOne")) {
            AdManager.onBoardOneNativeAd = it;
        } else if (key.equals("Language")) {
            AdManager.languageNativeAd = it;
        } else if (key.equals("ONBOARD_FULL_TWO")) {
            AdManager.onBoardFullTwoNativeAd = it;
        } else if (key.equals("AudioView")) {
            AdManager.audioViewNativeAd = it;
        } else if (key.equals("ONBOARD_FULL_ONE")) {
            AdManager.onBoardFullOneNativeAd = it;
        } else if (key.equals("VideoView")) {
            AdManager.videoViewNativeAd = it;
        } else if (key.equals("IRNotFound")) {
            AdManager.irNotFoundNativeAd = it;
        }
        Log.d("NativeAds", "value " + this.key);
        Log.d("NativeAds", "isLoading " + this.isLoading);
        // Returns Unit whichever branch ran, as Function1 requires.
        return Unit.INSTANCE;
    }
}
