package ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** The app-open ad and its load state, shared by AppHelper and the app-open callbacks. */
public final class AppOpenAdState {
    /** The loaded ad; null when none is held. */
    public static AppOpenAd ad;
    /** 0 idle, 100 loading, 200 loaded, 404 failed. */
    public static int status;
    public static AppOpenAdLoadCallback callback;

    private AppOpenAdState() {
    }
}
