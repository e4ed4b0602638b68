package ads.interstitial;

/** Hears how the splash interstitial's load ended: 400 loaded, 404 failed. */
public interface InterstitialLoadCallback {
    void handleErrorCode(int code);
}
