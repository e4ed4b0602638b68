package ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The interstitial the screens share, and its state. */
public final class InterstitialState {
    /** The loaded interstitial; null when none is held. */
    public static InterstitialAd ad;
    /** A full-screen interstitial is up. */
    public static boolean showing;
    /** The last load: 0 none or showing, 400 loaded, 404 failed. */
    public static int status;
    /** The splash interstitial has been shown. */
    public static boolean splashShown;
    /** The dashboard shows the time-based interstitial when it resumes. */
    public static boolean showOnResume;
    /** elapsedRealtime of the last interstitial that closed. */
    public static long lastShown;

    private InterstitialState() {
    }

    /** Shows the held interstitial; without one, the callback hears at once that none is there. */
    public static void show(Activity activity, InterstitialCallback callback, String type, Function1<Boolean, Unit> onResult) {
        new InterstitialShowTask(activity, callback, type, onResult).run();
    }
}
