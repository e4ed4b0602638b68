/*
 * Shows the screen-casting page. It inflates and binds a fixed layout, turns the status bar white
 * with dark icons, and then either hides the premium button for buyers or loads ads configured
 * from stored preferences for everyone else. It also wires the back button, premium button and
 * cast area to click handlers. The host Activity is captured in onAttach, and the view and action
 * steps read it from that field, so onAttach must run before them. The binding exists only between
 * onCreateView and onDestroyView. handleAction maps two action names to work: popping this
 * destination on back press, or opening the system cast settings, with a toast if that fails.
 */
package com.zalvevel.universalcontrol.fragment.castmirror.casting;

import androidx.navigation.fragment.NavHostFragment;

import ads.NativeAdLoaderHelper;
import app.base.fragment.LocaleFragment;
import app.ads.binding.AdContainerBinding;
import app.ads.binding.AdLayoutBinding;
import databinding.CastBinding;
import app.ads.config.OneShotEvent;
import app.firebase.helper.AppHelper;
import app.ui.castmirror.CastFragmentClickListener;
import app.ads.AdPreferences;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedCallback;

import com.zalvevel.universalcontrol.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.WindowCompat;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

public final class CastFragment extends LocaleFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * The tappable cast area. It is looked up in onViewCreated and cleared in onDestroyView, since
     * it points into the view hierarchy.
     */
    public RelativeLayout castScreen;
    /**
     * Null before onCreateView and after onDestroyView; read it through getBinding, which checks
     * for null.
     */
    public CastBinding _binding;
    /**
     * Set in onViewCreated. It supplies the purchase flag and the SharedPreferences that all the
     * casting-screen ad settings are read from.
     */
    public AdPreferences prefHelper;
    /**
     * Host set in onAttach. Every read checks it and throws UninitializedPropertyAccessException
     * naming "activity" if it was never set.
     */
    public Activity activity;

    /**
     * Returns the live binding, or throws UninitializedPropertyAccessException naming "binding"
     * when called before onCreateView or after onDestroyView.
     */
    public final CastBinding getBinding() {
        CastBinding binding = this._binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with no parent and attachToRoot false, so the root is returned detached for the
        // fragment manager to attach. The passed inflater and container are not used here.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_cast, (ViewGroup) null, false);
        int missingViewId = R.id.adLayout;
        // Every view below is required: each lookup writes its id into viewId first, so when one is
        // missing the code falls through with viewId naming that view, and the error names the first
        // id not found. A missing adLayout keeps missingViewId as R.id.adLayout.
        View adLayoutView = ViewBindings.findChildViewById(inflate, missingViewId);
        if (adLayoutView != null) {
            AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(adLayoutView);
            int viewId = R.id.adsLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, viewId);
            if (constraintLayout != null) {
                viewId = R.id.bacKButton;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                if (imageView != null) {
                    viewId = R.id.castScreen;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, viewId);
                    if (relativeLayout != null) {
                        viewId = R.id.point01;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                        if (textView != null) {
                            viewId = R.id.point02;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                            if (textView2 != null) {
                                viewId = R.id.point03;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                if (textView3 != null) {
                                    viewId = R.id.premiumButton;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                    if (imageView2 != null) {
                                        viewId = R.id.textDesc1;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                        if (textView4 != null) {
                                            viewId = R.id.textDesc2;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                            if (textView5 != null) {
                                                viewId = R.id.textDesc3;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                if (textView6 != null) {
                                                    viewId = R.id.toolbar;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                    if (constraintLayout2 != null) {
                                                        viewId = R.id.txtToolbarTitle;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                        if (textView7 != null) {
                                                            // The root is cast to RelativeLayout, so the
                                                            // layout's root element must be a RelativeLayout or
                                                            // this throws ClassCastException.
                                                            this._binding = new CastBinding((RelativeLayout) inflate, adLayoutBinding, constraintLayout, imageView, textView3, imageView2, textView4, textView5, textView6, textView7);
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) getBinding().rootView;
                                                            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "getRoot(...)");
                                                            return relativeLayout2;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when adLayout was found but a later lookup failed; this copies the
            // failing id so the message below names it.
            missingViewId = viewId;
        }
        // getResourceName gives the package:type/name form, so a missing toolbar yields "Missing
        // required view with ID: <package>:id/toolbar".
        String resourceName = inflate.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The views go with the view; onViewCreated takes them again.
        this._binding = null;
        // Cleared alongside the binding because it holds a view from the destroyed hierarchy.
        this.castScreen = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        {
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The window and its decor view are both needed to get the insets controller.
            Window window = activity.getWindow();
            Activity activity2 = this.activity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            View decorView = activity2.getWindow().getDecorView();
            // Dark status bar icons, for the white status bar set below
            WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(true);
            Activity activity3 = this.activity;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Window window2 = activity3.getWindow();
            Activity activity4 = this.activity;
            if (activity4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // White status bar colour, resolved from resources against the host Activity.
            window2.setStatusBarColor(ContextCompat.getColor(activity4, R.color.white));
        }


        Activity activity5 = this.activity;
        if (activity5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Must be set before the purchase check below, which reads it and would otherwise throw.
        this.prefHelper = AppHelper.getAdPrefs(activity5);

        // Looked up on the view passed in, which is the binding root. If the id is absent,
        // checkNotNullExpressionValue throws a NullPointerException.
        View findViewById = view.findViewById(R.id.castScreen);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.castScreen = (RelativeLayout) findViewById;

        // Posts a one-shot "hide" event to the shared view model's pickerVisibility whenever this
        // view is created.
        getViewModel().pickerVisibility.setValue(new OneShotEvent("hide"));

        {
            Activity activity6 = this.activity;
            if (activity6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Logs the "cast_screen" analytics event once per view creation, including after
            // returning from the back stack.
            AppHelper.logAnalyticsEvent(activity6, "cast_screen");
        }

        AdPreferences adPreferences = this.prefHelper;
        if (adPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        // Buyers get no premium button and none of the ad code runs. For everyone else the premium
        // button keeps its layout visibility and ads are requested.
        if (adPreferences.getAppPurchased()) {
            getBinding().premiumButton.setVisibility(View.GONE);
        } else {
            Activity activity7 = this.activity;
            if (activity7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            AdPreferences adPreferences2 = this.prefHelper;
            if (adPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                throw null;
            }
            CastBinding binding = getBinding();
            SharedPreferences sharedPreferences = adPreferences2.prefs;
            Intrinsics.checkNotNull(sharedPreferences);
            // Ad choice flag for this screen; an unset key gives 0.
            int respectAdControlsOrShowAds = sharedPreferences.getInt("castingScreenChoiceAd", 0);
            AdLayoutBinding adLayoutBinding = binding.adLayout;
            // The ad layout supplies three pairs of views for large native, native and banner ads.
            // Each pair is a content container and its loading placeholder, passed in that order
            // after the outer adsLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) adLayoutBinding.adsLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "adsLayout");
            FrameLayout frameLayout = (FrameLayout) adLayoutBinding.nativeAdLarge;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "nativeAdLarge");
            ConstraintLayout constraintLayout2 = ((AdContainerBinding) adLayoutBinding.nativeAdLargeLoading).rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
            FrameLayout frameLayout2 = (FrameLayout) adLayoutBinding.nativeAd;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "nativeAd");
            ConstraintLayout constraintLayout3 = ((AdContainerBinding) adLayoutBinding.nativeAdLoading).rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "getRoot(...)");
            FrameLayout frameLayout3 = (FrameLayout) adLayoutBinding.banner;
            Intrinsics.checkNotNullExpressionValue(frameLayout3, "banner");
            ConstraintLayout constraintLayout4 = ((AdContainerBinding) adLayoutBinding.bannerLoading).rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout4, "getRoot(...)");
            // Passes the "CastingScreen" placement with the choice flag and containers, then the
            // banner and native unit strings, CTA height and size, clickability, text and button
            // colours, the loading-indicator flag and the refresh value. Unset keys fall back to
            // 0, false or an empty string.
            NativeAdLoaderHelper.loadNativeAd(activity7, "CastingScreen", respectAdControlsOrShowAds, constraintLayout, frameLayout, constraintLayout2, frameLayout2, constraintLayout3, frameLayout3, constraintLayout4, String.valueOf(sharedPreferences.getString("castingScreenBannerAd", "")), String.valueOf(sharedPreferences.getString("castingScreenNativeAd", "")), sharedPreferences.getInt("castingScreenNatCTAHeight", 0), sharedPreferences.getInt("castingScreenNatCTASize", 0), sharedPreferences.getBoolean("castingScreenAdClickAble", false), String.valueOf(sharedPreferences.getString("castingScreenNatTxtColor", "")), String.valueOf(sharedPreferences.getString("castingScreenNatBtnColor", "")), sharedPreferences.getBoolean("castingScreenShowAdLoading", false), sharedPreferences.getInt("castingScreenAdRefresh", 0));
        }


        CastBinding binding2 = getBinding();
        Context context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Toolbar title text comes from the screen_casting string resource.
        String string = context.getString(R.string.screen_casting);
        TextView textView = binding2.txtToolbarTitle;
        textView.setText(string);
        CastBinding binding3 = getBinding();
        // One listener class serves three views; the second argument, 0 for back, 1 for premium
        // and 2 for the cast area, tells the instances apart.
        binding3.bacKButton.setOnClickListener(new CastFragmentClickListener(this, 0));
        CastBinding binding4 = getBinding();
        binding4.premiumButton.setOnClickListener(new CastFragmentClickListener(this, 1));
        View view2 = this.castScreen;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castScreen");
            throw null;
        }
        view2.setOnClickListener(new CastFragmentClickListener(this, 2));
        // Bound to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and added again on each onViewCreated. It starts enabled, so every back press here goes
        // to handleAction instead of the default handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleAction("onBackPressed");
            }
        });
    }

    // Pops this screen on back press, or opens the system cast settings
    public final void handleAction(String action) {
        // areEqual tolerates null, so a null or unknown action matches neither branch and does
        // nothing.
        if (Intrinsics.areEqual(action, "onBackPressed")) {
            try {
                NavController navController = NavHostFragment.findNavController(this);
                NavDestination destination = navController.getCurrentDestination();
                // Pops only when the current destination is this fragment and it is visible, so a
                // back press arriving after navigation has moved elsewhere pops nothing.
                if (destination != null && destination.getId() == R.id.castFragment && isVisible()) {
                    navController.popBackStack();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e2) {
                e2.printStackTrace();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        } else if (Intrinsics.areEqual(action, "castScreen")) {
            try {
                // Opens the system cast settings screen. If no activity handles this intent
                // action, startActivity throws ActivityNotFoundException, which the catch below
                // handles.
                startActivity(new Intent("android.settings.CAST_SETTINGS"));
            } catch (Exception unused) {
                Context context = this.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Duration 1 is Toast.LENGTH_LONG; the message tells the user the device is not
                // supported.
                Toast.makeText(context, context.getString(R.string.device_not_supported), 1).show();
            }
        }
    }
}
