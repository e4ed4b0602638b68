/*
 * Banner load listener that moves the loaded AdView into its container and hides the placeholder,
 * or hides both views when loading fails. On success it passes the view to the AdAssigner given at
 * construction, which keeps a reference to it in AdManager. In each handler both switch branches
 * run the same steps, so any mode value gives the same result.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdView;
import checks.NullChecks;
import kotlin.jvm.functions.Function1;

public final class BannerAdListener extends AdListener {
    /**
     * Read by both handlers as the switch key; 0 and every other value currently lead to identical
     * steps.
     */
    public final int mode;
    public final FrameLayout container;
    public final AdView ad;
    public final View placeholder;
    public final AdManager manager;
    /**
     * Invoked only on a successful load, with the loaded AdView as its argument.
     */
    public final Function1 callback;

    /**
     * The callback is accepted as an AdAssigner but stored as a plain Function1.
     */
    public BannerAdListener(FrameLayout container, AdView ad, View placeholder, AdManager manager, AdAssigner callback, int mode) {
        this.mode = mode;
        this.container = container;
        this.ad = ad;
        this.placeholder = placeholder;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded() {
        int indexCont = this.mode;
        Function1 callback = this.callback;
        AdManager manager = this.manager;
        View placeholder = this.placeholder;
        AdView ad = this.ad;
        FrameLayout container = this.container;

        switch (indexCont) {
            case 0:
                // removeAllViews clears whatever the container held, so repeated loads do not
                // stack views. The ad must not already have another parent, or addView throws
                // IllegalStateException.
                container.removeAllViews();
                container.addView(ad);

                NullChecks.checkNotNullParameter(placeholder, "<this>");
                placeholder.setVisibility(View.GONE);
                // The container is made visible only after the ad is attached, so it does not
                // appear before it has content.
                container.setVisibility(View.VISIBLE);

                manager.getClass();
                Log.d("BannerMediation", "onAdLoaded");
                // The callback runs last, after the view is on screen; with an AdAssigner this
                // stores ad in a static AdManager field.
                callback.invoke(ad);
                return;

            default:
                container.removeAllViews();
                container.addView(ad);

                NullChecks.checkNotNullParameter(placeholder, "<this>");
                placeholder.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);

                manager.getClass();
                Log.d("BannerMediation", "onAdLoaded");
                callback.invoke(ad);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        int indexCont = this.mode;
        View container = this.container;
        View placeholder = this.placeholder;
        AdManager manager = this.manager;

        switch (indexCont) {
            case 0:
                manager.getClass();
                // The error's string form is logged before any visibility change.
                Log.d("BannerMediation", error.toString());

                NullChecks.checkNotNullParameter(placeholder, "<this>");
                placeholder.setVisibility(View.GONE);

                NullChecks.checkNotNullParameter(container, "<this>");
                // On failure the container is hidden rather than emptied; its existing children
                // are not removed.
                container.setVisibility(View.GONE);
                Log.d("BannerMediation", "onAdFailedToLoad");
                return;

            default:
                manager.getClass();
                Log.d("BannerMediation", error.toString());

                NullChecks.checkNotNullParameter(placeholder, "<this>");
                placeholder.setVisibility(View.GONE);

                NullChecks.checkNotNullParameter(container, "<this>");
                container.setVisibility(View.GONE);
                Log.d("BannerMediation", "onAdFailedToLoad");
        }
    }
}
