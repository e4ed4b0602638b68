/*
 * Notifies a caller, by a string it supplied, that an interstitial is unavailable or ready.
 */
package ads.interstitial;

public interface InterstitialCallback {
    void onAdUnavailable(String from);
    void onAdReady(String from);
}
