/*
 * Wraps a search-screen action as a Kotlin Function0 so it can be passed as a callback, for
 * example to the interstitial ad helper or to a click animation's end action. In perform, code 0
 * and any unknown code run the fragment's back-press handling. Code 1 may show an interstitial
 * before going back, and code 2 navigates to the premium screen.
 */
package app.search;

import android.app.Activity;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.searchDevices.SearchDeviceFragment;

import ads.AdManager;

import app.ads.binding.DeviceSearchOverlay;

import checks.NullChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action for the search screen. action selects the work done in perform, and invoke
 * always returns Unit.INSTANCE.
 */
public final class SearchActionRunnable extends Lambda<Unit> implements Function0<Unit> {
    public final int action;
    public final SearchDeviceFragment fragment;

    public SearchActionRunnable(SearchDeviceFragment searchDeviceFragment, int action) {
        super(0);
        this.action = action;
        this.fragment = searchDeviceFragment;
    }

    @Override
    public final Unit invoke() {
        Unit result = Unit.INSTANCE;
        // Every branch calls perform and returns the same Unit, so the action code matters only
        // inside perform.
        switch (this.action) {
            case 0:
                perform();
                return result;
            case 1:
                perform();
                return result;
            case 2:
                perform();
                return result;
            default:
                perform();
                return result;
        }
    }

    public final void perform() {
        SearchDeviceFragment searchDeviceFragment = this.fragment;
        switch (this.action) {
            case 0:
                SearchDeviceFragment.handleBackPress(searchDeviceFragment);
                return;
            case 1: {
                // Nothing happens once the results are visible.
                DeviceSearchOverlay deviceSearchOverlay = searchDeviceFragment.binding;
                if (deviceSearchOverlay != null) {
                    View view = deviceSearchOverlay.resultView;
                    if (view != null && view.getVisibility() == View.VISIBLE) {
                        return;
                    }
                }
                // The interstitial is offered only while no search has started. Its completion
                // callback is a code-0 action, so finishing the ad leads to back-press handling.
                // Once a search has started, this branch does nothing.
                if (!searchDeviceFragment.searchStarted) {
                    Activity activity = searchDeviceFragment.activity;
                    if (activity == null) {
                        NullChecks.throwUninitialized("activity");
                        throw null;
                    }
                    AdManager.showInterstitialWithFragment(false, activity, searchDeviceFragment.interstitialAd, new SearchActionRunnable(searchDeviceFragment, 0));
                }
                return;
            }
            case 2:
                // Navigation failures are printed and ignored. These include a missing nav
                // controller or an action that is not valid from the current destination.
                try {
                    NavHostFragment.findNavController(searchDeviceFragment).navigate(R.id.action_searchDeviceFragment_to_premiumFragment, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                SearchDeviceFragment.handleBackPress(searchDeviceFragment);
                return;
        }
    }
}
