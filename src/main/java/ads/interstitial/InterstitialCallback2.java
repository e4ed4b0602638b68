package ads.interstitial;

/** Hears how the splash interstitial's load ended: 400 loaded, 404 failed. */
public interface InterstitialCallback2 {
    void handleErrorCode(int code);
}
