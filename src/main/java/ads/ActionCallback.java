/*
 * Interstitial callback that treats the ready and unavailable outcomes alike. Each posts a fresh
 * OneShotEvent wrapping TRUE to the shared MutableLiveData, so observers react the same way
 * whichever outcome arrives.
 */
package ads;

import androidx.lifecycle.MutableLiveData;

import app.ads.config.OneShotEvent;
import ads.interstitial.InterstitialCallback;
import checks.NullChecks;

public final class ActionCallback implements InterstitialCallback {
    public final MutableLiveData data;

    public ActionCallback(MutableLiveData data) {
        this.data = data;
    }

    @Override
    public final void onAdReady(String type) {
        // A new event object is created on every call, so each outcome is a separate emission
        // rather than a reuse of a consumed event.
        OneShotEvent oneShotEvent = new OneShotEvent(Boolean.TRUE);
        this.data.setValue(oneShotEvent);
    }

    @Override
    public final void onAdUnavailable(String type) {
        NullChecks.checkNotNullParameter(type, "type");
        OneShotEvent oneShotEvent = new OneShotEvent(Boolean.TRUE);
        this.data.setValue(oneShotEvent);
    }
}
