/*
 * Shows the remote-control screen. onCreateView inflates the layout and throws an exception naming
 * the first missing view. It keeps the back button, title text and pager in a
 * RemoteControllerBinding, and re-applies the stored language to the activity's resources.
 * onViewCreated sends the back button and the system back key to handleNavigation, fills a
 * swipe-locked ViewPager2 from SectionPagerAdapter starting at page 0, and sets the title to
 * connected or not connected from the view model's connectedDevice. onDestroyView disconnects that
 * device and clears it. onAttach must run first, because each later step reads the activity field
 * and throws an uninitialized-property exception while it is null.
 */
package com.zalvevel.universalcontrol.fragment.skinRemote;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.firebase.helper.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.fragment.NavHostFragment;

import databinding.RemoteControllerBinding;

import app.ads.ClickAnimateRunnable;
import app.ads.AdPreferences;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;


import com.connectsdk.device.ConnectableDevice;
import com.google.android.material.tabs.TabLayout;
import com.zalvevel.universalcontrol.R;

import java.util.Locale;

import ads.AdManager;

import app.base.fragment.LocaleFragment;

import androidx.viewbinding.ViewBindings;


import remote.SectionPagerAdapter;


import checks.NullChecks;

import ads.LiveDataObserver;

public final class RemoteControllerFragment extends LocaleFragment implements View.OnClickListener {

    /**
     * Null until onCreateView has found every required view, so the other methods read it only
     * through null checks.
     */
    public RemoteControllerBinding binding;
    /**
     * Set from the context in onAttach, and used as a Context for preferences, strings and locale
     * changes.
     */
    public Activity activity;

    /**
     * Routes "backPress" to popBackStack and "search" to the search-device screen, and any other
     * string does nothing. Both actions run only while the current destination is this fragment
     * and the fragment is visible. A second back press or a late click that arrives after the
     * screen has already moved away therefore does not pop or navigate again from some other
     * destination.
     */
    public final void handleNavigation(String action) {
        // findNavController throws IllegalStateException when the fragment has no NavController,
        // and navigate throws IllegalArgumentException for an action the current destination does
        // not know. Each exception is printed and the call ends without navigating.
        try {
            NavController navController = NavHostFragment.findNavController(this);
            NavDestination currentBackStackEntry = navController.getCurrentDestination();
            if (currentBackStackEntry != null && currentBackStackEntry.getId() == R.id.remoteControllerFragment && isVisible()) {
                if (NullChecks.areEqual(action, "backPress")) {
                    navController.popBackStack();
                } else if (NullChecks.areEqual(action, "search")) {
                    navController.navigate(R.id.action_remoteControllerFragment_to_searchDeviceFragment, null, null);
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public final void onAttach(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
    }


    @Override
    public final void onClick(View v) {
        NullChecks.checkNotNullParameter(v, "v");
        RemoteControllerBinding binding = this.binding;
        View backButton = binding != null ? binding.backButton : null;

        // Only the back button is handled here, so clicks on any other view have no effect.
        if (NullChecks.areEqual(v, backButton)) {
            RemoteControllerBinding binding2 = this.binding;
            if (binding2 == null) return;

            View view = binding2.backButton;
            if (view == null) return;

            // Wrapped as a Kotlin Function0 so that ClickAnimateRunnable can call it; it returns
            // Unit.INSTANCE only because that type requires a value.
            Function0<Unit> action = () -> {
                handleNavigation("backPress");
                return Unit.INSTANCE;
            };

            // Shrinks the button to 97% over 100 ms. withEndAction runs ClickAnimateRunnable with
            // the view and the navigation action once that animation ends, so navigation waits for
            // the press feedback.
            view.animate()
                    .scaleX(0.97f).scaleY(0.97f)
                    .setDuration(100)
                    .withEndAction(new ClickAnimateRunnable(view, action, 0))
                    .start();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_remote_controller, container, false);
        // Views are looked up in a fixed order, and viewId always holds the last id tried, so the
        // exception below names the first missing view. Header, searchNetwork and tabLayout are
        // checked for presence only and are not kept in the binding.
        int viewId = R.id.bacKButton;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
        if (backButton != null) {
            viewId = R.id.header;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                viewId = R.id.searchNetwork;
                if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                    viewId = R.id.tabLayout;
                    if (((TabLayout) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                        viewId = R.id.txtToolbarTitle;
                        TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                        if (toolbarTitle != null) {
                            viewId = R.id.viewPager;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, viewId);
                            if (viewPager2 != null) {
                                this.binding = new RemoteControllerBinding((ConstraintLayout) inflate, backButton, toolbarTitle, viewPager2);

                                // Creates the shared AdPreferences on first use, backed by
                                // SharedPreferences named after the app_name string; mode 0 is
                                // Context.MODE_PRIVATE.
                                Context context = this.activity;
                                if (context == null) {
                                    NullChecks.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                if (AdPreferences.instance == null) {
                                    AdPreferences adPreferences = new AdPreferences();
                                    adPreferences.prefs = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                                    AdPreferences.instance = adPreferences;
                                }
                                AdPreferences companion2 = AdPreferences.instance;
                                NullChecks.checkNotNull(companion2);

                                Context context2 = this.activity;
                                if (context2 == null) {
                                    NullChecks.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                // The block above has just set the instance, so this second lookup
                                // finds the same object. companion2 and companion3 are therefore
                                // one instance, and setLanguageName writes back the value that was
                                // just read.
                                if (AdPreferences.instance == null) {
                                    AdPreferences adPreferences = new AdPreferences();
                                    adPreferences.prefs = context2.getSharedPreferences(context2.getString(R.string.app_name), 0);
                                    AdPreferences.instance = adPreferences;
                                }
                                AdPreferences companion3 = AdPreferences.instance;
                                NullChecks.checkNotNull(companion3);
                                String lang = String.valueOf(companion3.getLanguageName());
                                companion2.setLanguageName(lang);
                                // Locale.setDefault changes the process-wide default, and
                                // updateConfiguration rewrites the activity's own resources in
                                // place. Later getString calls on the activity, such as the title
                                // set in onViewCreated, then come back in the stored language.
                                Locale locale = new Locale(lang);
                                Locale.setDefault(locale);
                                Configuration configuration = new Configuration(context2.getResources().getConfiguration());
                                configuration.setLocale(locale);
                                Context createConfigurationContext = context2.createConfigurationContext(configuration);
                                context2.getResources().updateConfiguration(configuration, context2.getResources().getDisplayMetrics());
                                NullChecks.checkNotNull(createConfigurationContext);
                                RemoteControllerBinding remoteControllerBinding = this.binding;
                                if (remoteControllerBinding != null) {
                                    return remoteControllerBinding.root;
                                }
                                return null;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Leaving the remote screen ends the session: a connected device is disconnected and
        // removed from the view model. A device that is held but not connected is left in place.
        // Any exception from the disconnect is printed, not rethrown.
        try {
            if (getViewModel().connectedDevice != null) {
                ConnectableDevice device = getViewModel().connectedDevice;
                if (device != null && device.isConnected()) {
                    ConnectableDevice device2 = getViewModel().connectedDevice;
                    if (device2 != null) {
                        device2.disconnect();
                    }
                    getViewModel().connectedDevice = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Stops at once if onAttach has not stored the activity.
        Activity activity = this.activity;
        if (activity == null) {
            NullChecks.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        RemoteControllerBinding binding = this.binding;
        if (binding != null) {
            View it = binding.backButton;
            if (it != null) {
                // Clicks go to onClick, which acts only for this button.
                it.setOnClickListener(this);
            }
        }

        FragmentManager supportFragmentManager = getChildFragmentManager();
        NullChecks.checkNotNullExpressionValue(supportFragmentManager, "getChildFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        NullChecks.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // Built on the child fragment manager and this fragment's lifecycle, so the page fragments
        // belong to this fragment.
        SectionPagerAdapter sectionPagerAdapter = new SectionPagerAdapter(supportFragmentManager, lifecycle);
        RemoteControllerBinding binding2 = this.binding;
        ViewPager2 viewPager2 = binding2 != null ? binding2.viewPager : null;
        if (viewPager2 != null) {
            viewPager2.setAdapter(sectionPagerAdapter);
        }
        RemoteControllerBinding binding3 = this.binding;
        ViewPager2 viewPager22 = binding3 != null ? binding3.viewPager : null;
        if (viewPager22 != null) {
            // Swiping is turned off, so pages change only through setCurrentItem calls.
            viewPager22.setUserInputEnabled(false);
        }
        RemoteControllerBinding binding4 = this.binding;
        ViewPager2 viewPager23 = binding4 != null ? binding4.viewPager : null;
        if (viewPager23 != null) {
            // The default offscreen limit leaves offscreen page retention to
            // the RecyclerView cache.
            viewPager23.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        }
        RemoteControllerBinding binding5 = this.binding;
        // Reuses the viewPager2 local; false jumps to the first page without a scroll animation.
        if (binding5 != null && (viewPager2 = binding5.viewPager) != null) {
            viewPager2.setCurrentItem(0, false);
        }
        Activity activity2 = this.activity;
        if (activity2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Logs the "remote_controller" analytics event each time the view is created.
        AppHelper.logAnalyticsEvent(activity2, "remote_controller");
        // The title shows only whether a device object is held, not whether it is still connected.
        // Its strings come from the activity, whose resources carry the language set in
        // onCreateView.
        if (getViewModel().connectedDevice != null) {
            RemoteControllerBinding binding6 = this.binding;
            TextView titleText = null;
            if (binding6 != null) {
                titleText = binding6.titleText;
            }
            if (titleText != null) {
                Activity context = this.activity;
                if (context != null) {
                    titleText.setText(context.getString(R.string.connected));
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
        } else {
            RemoteControllerBinding binding7 = this.binding;
            TextView titleText2 = null;
            if (binding7 != null) {
                titleText2 = binding7.titleText;
            }
            if (titleText2 != null) {
                Activity context2 = this.activity;
                if (context2 != null) {
                    titleText2.setText(context2.getString(R.string.not_connected));
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
        }
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed.
        getViewModel().errorEvent.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));
        OnBackPressedDispatcher activityResultOwner = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        NullChecks.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // This callback is enabled from the start and tied to the view lifecycle. It sends the
        // system back key through the same guarded handleNavigation path as the on-screen button,
        // and it is removed when the view is destroyed.
        activityResultOwner.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleNavigation("backPress");
            }
        });
    }
}
