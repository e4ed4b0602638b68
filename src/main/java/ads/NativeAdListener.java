/*
 * An AdMob AdListener that overrides only the load-failure event; every other event keeps
 * AdListener's empty default, so a successful load leaves both views as they were.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** The native ad request's listener: a failed load hides the slot and its loading view. */
public final class NativeAdListener extends AdListener {
    public final View loadingView;
    public final ConstraintLayout adsLayout;
    public final FrameLayout frame;

    public NativeAdListener(View loadingView, ConstraintLayout adsLayout, FrameLayout frame) {
        this.loadingView = loadingView;
        this.adsLayout = adsLayout;
        this.frame = frame;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // GONE rather than INVISIBLE, so neither view keeps its space in the layout after the
        // failure.
        loadingView.setVisibility(View.GONE);
        adsLayout.setVisibility(View.GONE);
    }
}
