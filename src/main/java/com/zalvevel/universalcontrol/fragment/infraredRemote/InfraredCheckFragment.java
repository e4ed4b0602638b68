/*
 * Shows the infrared check intro screen, with a sensor-check button, a back button and a premium
 * button over an ad area. onCreateView checks the layout, builds the binding and re-applies the
 * saved language. onViewCreated loads ad preferences, loads ads and logs an analytics event. It
 * also hides the premium button for buyers and sends the three buttons and system back to
 * InfraredCheckActions objects, each given an integer code. The activity from onAttach and the
 * binding from onCreateView are read throughout, and onDestroyView clears the binding.
 */
package com.zalvevel.universalcontrol.fragment.infraredRemote;

import app.ads.binding.IrFragmentBinding;
import app.ads.binding.AdLayoutBinding;
import app.ads.binding.AdContainerBinding;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.OnBackPressedDispatcher;

import com.zalvevel.universalcontrol.R;

import checks.NullChecks;

import java.util.Locale;

import app.base.fragment.LocaleFragment;

import androidx.viewbinding.ViewBindings;

import app.ads.AdPreferences;
import app.firebase.helper.AppHelper;
import app.dialog.MultiActionClickListener;
import ads.AdManager;
import ads.NativeAdLoaderHelper;
import ui.infrared.InfraredCheckActions;

public final class InfraredCheckFragment extends LocaleFragment {
    public static final int defaultChoice = 0;

    public Activity activity;
    /**
     * Assigned in onViewCreated from AppHelper.getAdPrefs before any code reads it.
     */
    public AdPreferences prefHelper;
    public IrFragmentBinding binding;


    @Override
    public final void onAttach(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FrameLayout frameLayout;
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_infrared_check, viewGroup, false);
        // viewId always holds the ID currently being looked up, so the exception at the end names the
        // first view that was not found.
        int viewId = R.id.adLayout;
        View m = ViewBindings.findChildViewById(inflate, R.id.adLayout);
        if (m != null) {
            // The ad area view gets its own AdLayoutBinding; onViewCreated later takes the ad
            // container, slots and placeholders from it.
            AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(m);
            viewId = R.id.buttonBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.buttonBack);
            if (imageView != null) {
                viewId = R.id.buttonCheckSensor;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.buttonCheckSensor);
                if (appCompatButton != null) {
                    viewId = R.id.irImg;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.irImg);
                    if (imageView2 != null) {
                        viewId = R.id.mAdLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mAdLayout);
                        if (constraintLayout != null) {
                            viewId = R.id.premiumButton;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.premiumButton);
                            if (imageView3 != null) {
                                viewId = R.id.searchingDescriptionLayout;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.searchingDescriptionLayout);
                                if (textView != null) {
                                    viewId = R.id.searchingDeviceLayout;
                                    // searchingDeviceLayout and the toolbar are only checked for
                                    // presence and are not kept in the binding.
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.searchingDeviceLayout)) != null) {
                                        viewId = R.id.toolbar;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                            viewId = R.id.txtDevice;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtDevice);
                                            if (textView2 != null) {
                                                // IrFragmentBinding is built here from this layout's
                                                // own views, including the sensor and premium
                                                // buttons.
                                                this.binding = new IrFragmentBinding((FrameLayout) inflate, adLayoutBinding, imageView, appCompatButton, imageView2, constraintLayout, imageView3, textView, textView2);
                                                // Re-apply the saved app language to the activity's resources.
                                                Context t = this.activity;
                                                if (t == null) {
                                                    NullChecks.throwUninitialized("activity");
                                                    throw null;
                                                }
                                                // Creates the shared AdPreferences instance on first
                                                // use, over SharedPreferences named by the app_name
                                                // string in private mode (0).
                                                if (AdPreferences.instance == null) {
                                                    AdPreferences created = new AdPreferences();
                                                    created.prefs = t.getSharedPreferences(t.getString(R.string.app_name), 0);
                                                    AdPreferences.instance = created;
                                                }
                                                AdPreferences adPrefs = AdPreferences.instance;
                                                NullChecks.checkNotNull(adPrefs);
                                                Context config = this.activity;
                                                if (config == null) {
                                                    NullChecks.throwUninitialized("activity");
                                                    throw null;
                                                }
                                                // The check above has already set the instance, so
                                                // adPrefs and adPrefs2 end up as the same object.
                                                if (AdPreferences.instance == null) {
                                                    AdPreferences created = new AdPreferences();
                                                    created.prefs = config.getSharedPreferences(config.getString(R.string.app_name), 0);
                                                    AdPreferences.instance = created;
                                                }
                                                AdPreferences adPrefs2 = AdPreferences.instance;
                                                NullChecks.checkNotNull(adPrefs2);
                                                // A null language name becomes the text "null"
                                                // through String.valueOf, and that text is written
                                                // back and used as the locale's language.
                                                String languageName = String.valueOf(adPrefs2.getLanguageName());
                                                adPrefs.setLanguageName(languageName);
                                                Locale locale = new Locale(languageName);
                                                // Locale.setDefault is process-wide, and
                                                // updateConfiguration rewrites the activity's
                                                // Resources in place, so later string lookups use
                                                // the saved language.
                                                Locale.setDefault(locale);
                                                Configuration configuration = new Configuration(config.getResources().getConfiguration());
                                                configuration.setLocale(locale);
                                                Context createConfigurationContext = config.createConfigurationContext(configuration);
                                                config.getResources().updateConfiguration(configuration, config.getResources().getDisplayMetrics());
                                                NullChecks.checkNotNull(createConfigurationContext);
                                                IrFragmentBinding irFragmentBinding = this.binding;
                                                if (irFragmentBinding == null) {
                                                    frameLayout = null;
                                                } else {
                                                    // Both cases cast the same root, so the returned
                                                    // view is always the inflated FrameLayout, never
                                                    // null here because the binding was just assigned.
                                                    switch (irFragmentBinding.variant) {
                                                        case 0:
                                                            frameLayout = (FrameLayout) irFragmentBinding.root;
                                                            break;
                                                        default:
                                                            frameLayout = (FrameLayout) irFragmentBinding.root;
                                                            break;
                                                    }
                                                }
                                                return frameLayout;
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
        // For example, if the premium button is missing, viewId holds R.id.premiumButton when the
        // lookup fails, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroyView() {
        // This screen starts no job of its own, so clearing the binding is the only cleanup; later
        // binding checks then skip their work.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Activity activity = this.activity;
        if (activity == null) {
            NullChecks.throwUninitialized("activity");
            throw null;
        }
        // The local copy is used for ad loading so that block does not depend on the field's
        // uninitialized check; the field is read again for the purchase check.
        AdPreferences prefHelper = AppHelper.getAdPrefs(activity);
        this.prefHelper = prefHelper;
        Activity activity2 = this.activity;
        if (activity2 == null) {
            NullChecks.throwUninitialized("activity");
            throw null;
        }
        IrFragmentBinding irFragmentBinding = this.binding;
        if (irFragmentBinding != null) {
            SharedPreferences preferences = prefHelper.prefs;
            NullChecks.checkNotNull(preferences);
            // Every ad setting uses an "infraredCheck" key prefix and falls back to 0, "" or false
            // when the key is absent.
            int i = preferences.getInt("infraredCheckChoiceAd", 0);
            AdLayoutBinding adLayoutBinding = irFragmentBinding.adLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) adLayoutBinding.adsLayout;
            NullChecks.checkNotNullExpressionValue(constraintLayout, "adsLayout");
            FrameLayout frameLayout = (FrameLayout) adLayoutBinding.nativeAdLarge;
            NullChecks.checkNotNullExpressionValue(frameLayout, "nativeAdLarge");
            ConstraintLayout constraintLayout2 = ((AdContainerBinding) adLayoutBinding.nativeAdLargePlaceholder).root;
            NullChecks.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
            FrameLayout frameLayout2 = (FrameLayout) adLayoutBinding.nativeAd;
            NullChecks.checkNotNullExpressionValue(frameLayout2, "nativeAd");
            ConstraintLayout constraintLayout3 = ((AdContainerBinding) adLayoutBinding.nativeAdPlaceholder).root;
            NullChecks.checkNotNullExpressionValue(constraintLayout3, "getRoot(...)");
            FrameLayout frameLayout3 = (FrameLayout) adLayoutBinding.banner;
            NullChecks.checkNotNullExpressionValue(frameLayout3, "banner");
            ConstraintLayout constraintLayout4 = ((AdContainerBinding) adLayoutBinding.bannerPlaceholder).root;
            NullChecks.checkNotNullExpressionValue(constraintLayout4, "getRoot(...)");
            // The arguments run as: screen name, choice value, ad container, then the large
            // native, native and banner slots each followed by its placeholder, then unit ids,
            // styling, click, loading and refresh settings.
            NativeAdLoaderHelper.loadNativeAd(activity2, "InfraredCheck", i, constraintLayout, frameLayout, constraintLayout2, frameLayout2, constraintLayout3, frameLayout3, constraintLayout4, String.valueOf(preferences.getString("infraredCheckBannerAd", "")), String.valueOf(preferences.getString("infraredCheckNativeAd", "")), preferences.getInt("infraredCheckNatCTAHeight", 0), preferences.getInt("infraredCheckNatCTASize", 0), preferences.getBoolean("infraredCheckAdClickAble", false), String.valueOf(preferences.getString("infraredCheckNatTxtColor", "")), String.valueOf(preferences.getString("infraredCheckNatBtnColor", "")), preferences.getBoolean("infraredCheckShowAdLoading", false), preferences.getInt("infraredCheckAdRefresh", 0));
        }
        Activity activity3 = this.activity;
        if (activity3 == null) {
            NullChecks.throwUninitialized("activity");
            throw null;
        }
        AppHelper.logAnalyticsEvent(activity3, "infrared_check");
        AdPreferences adPreferences = this.prefHelper;
        if (adPreferences == null) {
            NullChecks.throwUninitialized("prefHelper");
            throw null;
        }
        // Users who have bought the app lose the premium button; it still gets a listener below,
        // but a view set to GONE receives no taps.
        if (adPreferences.getAppPurchased()) {
            IrFragmentBinding irFragmentBinding2 = this.binding;
            if (irFragmentBinding2 != null) {
                ImageView imageView = (ImageView) irFragmentBinding2.premiumButton;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
            }
        }
        IrFragmentBinding irFragmentBinding3 = this.binding;
        if (irFragmentBinding3 != null) {
            AppCompatButton appCompatButton = (AppCompatButton) irFragmentBinding3.sensorButton;
            if (appCompatButton != null) {
                Activity activity4 = this.activity;
                if (activity4 == null) {
                    NullChecks.throwUninitialized("activity");
                    throw null;
                }
                // Unlike the other two buttons, the sensor button is wired through
                // AdManager.setupFragmentClick with the activity and the code-0 action, not
                // through a plain click listener.
                AdManager.setupFragmentClick(appCompatButton, activity4, statusHelper, new InfraredCheckActions((InfraredCheckFragment) this, 0));
            }
        }
        IrFragmentBinding irFragmentBinding4 = this.binding;
        if (irFragmentBinding4 != null) {
            ImageView imageView2 = (ImageView) irFragmentBinding4.backButton;
            if (imageView2 != null) {
                // Code 2 is also what the system back callback invokes, so the on-screen back
                // button and system back behave the same.
                imageView2.setOnClickListener(new MultiActionClickListener(imageView2, 3, new InfraredCheckActions((InfraredCheckFragment) this, 2)));
            }
        }
        IrFragmentBinding irFragmentBinding5 = this.binding;
        if (irFragmentBinding5 != null) {
            ImageView imageView3 = (ImageView) irFragmentBinding5.premiumButton;
            if (imageView3 != null) {
                // The premium button runs the code-3 action through a MultiActionClickListener,
                // the same listener type as the back button.
                imageView3.setOnClickListener(new MultiActionClickListener(imageView3, 3, new InfraredCheckActions((InfraredCheckFragment) this, 3)));
            }
        }
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        NullChecks.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Enabled from the start and tied to the view lifecycle, so it replaces the default back
        // handling while the view exists and goes away with it.
        dispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            // System back does what the screen's back button does.
            @Override
            public void handleOnBackPressed() {
                // A new code-2 action is built and run on each back press, since no instance is
                // kept between presses.
                new InfraredCheckActions(InfraredCheckFragment.this, 2).invoke();
            }
        });
    }
}
