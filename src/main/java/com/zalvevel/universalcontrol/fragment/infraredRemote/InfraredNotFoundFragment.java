/*
 * A fragment screen that inflates its layout, checks that every required child view exists, and
 * reapplies the language stored in AdPreferences before returning the root view. Once the view
 * exists, onViewCreated reads a set of irNotFound-prefixed preference values and passes them, with
 * the ad containers from the binding, to NativeAdLoaderHelper.loadNativeAd. It then hides the
 * premium button for purchasers and attaches click handlers. The Wi-Fi and recheck buttons run
 * InfraredNotFoundActions codes 0 and 1. Back, premium and system back run codes 3, 4 and 3. The
 * activity stored by onAttach must be present for both view callbacks, and binding lives from
 * onCreateView until onDestroyView clears it.
 */
package com.zalvevel.universalcontrol.fragment.infraredRemote;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import ads.AdManager;
import ads.NativeAdLoaderHelper;

import app.base.fragment.LocaleFragment;

import app.datastore.CancelOrCallbackAction;

import app.dialog.MultiActionClickListener;

import com.zalvevel.universalcontrol.R;

import app.ads.binding.AdContainerBinding;
import app.ads.binding.AdLayoutBinding;
import databinding.FragmentInfraredNotFoundBinding;

import androidx.activity.OnBackPressedDispatcher;

import app.firebase.helper.AppHelper;

import checks.NullChecks;

import java.util.Locale;

import ui.infrared.InfraredNotFoundActions;

import app.ads.AdPreferences;

import androidx.viewbinding.ViewBindings;

public final class InfraredNotFoundFragment extends LocaleFragment {
    /**
     * Assigned in onViewCreated from AppHelper.getAdPrefs. It supplies the ad settings and the
     * purchased flag, and each read checks it and throws through NullChecks if it was never
     * assigned.
     */
    public AdPreferences prefHelper;
    /**
     * Non-null only between onCreateView and onDestroyView, so each use in onViewCreated checks it
     * for null before reaching a view.
     */
    public FragmentInfraredNotFoundBinding binding;
    /**
     * Host activity captured in onAttach. onCreateView and onViewCreated both throw through
     * NullChecks when it is still null, so onAttach must run before either.
     */
    public Activity activity;

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself. Attaching here as well would add it twice.
        View inflate = inflater.inflate(R.layout.fragment_infrared_not_found, container, false);
        // viewId always holds the ID currently being checked, so when a lookup returns null the
        // exception at the end names that first missing view.
        int viewId = R.id.adLayout;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.adLayout);
        if (findChildViewById != null) {
            // Only the ad layout child gets its own binding object. The ad containers used in
            // onViewCreated are reached through this adLayoutBinding.
            AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(findChildViewById);
            viewId = R.id.bottomButtonLayout;
            // Every view in this chain must exist, including those not passed to the binding
            // constructor (bottom layout, image, loading and searching layouts, progress bar,
            // toolbar, text). Any missing one ends in the exception after the chain.
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.bottomButtonLayout)) != null) {
                viewId = R.id.buttonBack;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.buttonBack);
                if (imageView != null) {
                    viewId = R.id.buttonRecheck;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.buttonRecheck);
                    if (appCompatButton != null) {
                        viewId = R.id.buttonTryWifi;
                        AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.buttonTryWifi);
                        if (appCompatButton2 != null) {
                            viewId = R.id.irImg;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.irImg)) != null) {
                                viewId = R.id.loadingLayout;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.loadingLayout)) != null) {
                                    viewId = R.id.mAdLayout;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mAdLayout)) != null) {
                                        viewId = R.id.premiumButton;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.premiumButton);
                                        if (imageView2 != null) {
                                            viewId = R.id.progressBar;
                                            if (((ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar)) != null) {
                                                viewId = R.id.searchingDescriptionLayout;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.searchingDescriptionLayout)) != null) {
                                                    viewId = R.id.searchingDeviceLayout;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.searchingDeviceLayout)) != null) {
                                                        viewId = R.id.toolbar;
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                                            viewId = R.id.txtDevice;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtDevice)) != null) {
                                                                // The inflated root is cast to FrameLayout, so the
                                                                // layout's top-level element must be one. The
                                                                // binding keeps the ad layout, back image, recheck
                                                                // and Wi-Fi buttons, and premium image for
                                                                // onViewCreated.
                                                                this.binding = new FragmentInfraredNotFoundBinding((FrameLayout) inflate, adLayoutBinding, imageView, appCompatButton, appCompatButton2, imageView2);
                                                                Context context = this.activity;
                                                                // A null activity means onAttach has not run.
                                                                // throwUninitializedPropertyAccessException reports
                                                                // the property name, and the throw null ends this
                                                                // path should that call return.
                                                                if (context == null) {
                                                                    NullChecks.throwUninitializedPropertyAccessException("activity");
                                                                    throw null;
                                                                }
                                                                // Preferences singleton, created on first use
                                                                if (AdPreferences.instance == null) {
                                                                    AdPreferences adPreferences = new AdPreferences();
                                                                    // Mode 0 is Context.MODE_PRIVATE. The preferences
                                                                    // file is named after the app_name string resource,
                                                                    // so every screen that builds the singleton this way
                                                                    // reads the same file.
                                                                    adPreferences.prefs = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                                                                    AdPreferences.instance = adPreferences;
                                                                }
                                                                AdPreferences newInstance = AdPreferences.instance;
                                                                NullChecks.checkNotNull(newInstance);
                                                                Context context2 = this.activity;
                                                                if (context2 == null) {
                                                                    NullChecks.throwUninitializedPropertyAccessException("activity");
                                                                    throw null;
                                                                }
                                                                // instance was set just above, so this block does
                                                                // not create another object. newInstance2 is the
                                                                // same AdPreferences as newInstance in this pass.
                                                                if (AdPreferences.instance == null) {
                                                                    AdPreferences adPreferences = new AdPreferences();
                                                                    adPreferences.prefs = context2.getSharedPreferences(context2.getString(R.string.app_name), 0);
                                                                    AdPreferences.instance = adPreferences;
                                                                }
                                                                AdPreferences newInstance2 = AdPreferences.instance;
                                                                NullChecks.checkNotNull(newInstance2);
                                                                // String.valueOf turns a null language name into the
                                                                // text "null". For example, a stored "fr" stays "fr"
                                                                // and is written back unchanged before building the
                                                                // Locale.
                                                                String languageName = String.valueOf(newInstance2.getLanguageName());
                                                                newInstance.setLanguageName(languageName);
                                                                // Apply the saved language to the activity's resources
                                                                Locale locale = new Locale(languageName);
                                                                // Locale.setDefault changes the process-wide
                                                                // default, so later locale-sensitive formatting
                                                                // anywhere in the app also uses this language.
                                                                Locale.setDefault(locale);
                                                                // The current configuration is copied and edited so
                                                                // that the live configuration changes only through
                                                                // updateConfiguration below.
                                                                Configuration configuration = new Configuration(context2.getResources().getConfiguration());
                                                                configuration.setLocale(locale);
                                                                Context localizedContext = context2.createConfigurationContext(configuration);
                                                                // Pushing the locale into the activity's own
                                                                // Resources is what makes later string lookups
                                                                // through this activity return text in the saved
                                                                // language.
                                                                context2.getResources().updateConfiguration(configuration, context2.getResources().getDisplayMetrics());
                                                                NullChecks.checkNotNull(localizedContext);
                                                                FragmentInfraredNotFoundBinding fragmentInfraredNotFoundBinding = this.binding;
                                                                // binding was assigned a few steps earlier in this
                                                                // same call, so on this path the root is the
                                                                // inflated FrameLayout.
                                                                FrameLayout root = fragmentInfraredNotFoundBinding != null ? fragmentInfraredNotFoundBinding.root : null;
                                                                return root;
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
            }
        }
        // Reached only when a lookup fails. getResourceName turns the ID left in viewId into its
        // package:type/name form, so the message names the first view the chain could not find.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example while on the back stack. Dropping the
        // binding releases the destroyed views, and any later access must go through the
        // null-checked field.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity activity = this.activity;
        // All setup runs only when onAttach stored an activity. Otherwise control falls to the
        // throw at the end of the method.
        if (activity != null) {
            // Must be assigned before the prefHelper reads below, each of which throws if the
            // field is still null.
            this.prefHelper = AppHelper.getAdPrefs(activity);
            Activity activity2 = this.activity;
            if (activity2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Logged each time the view is created, so returning to this screen from the back
            // stack logs the event again.
            AppHelper.logAnalyticsEvent(activity2, "infrared_not_found");
            Activity activity3 = this.activity;
            if (activity3 == null) {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            AdPreferences pref = this.prefHelper;
            if (pref == null) {
                NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                throw null;
            }

            FragmentInfraredNotFoundBinding binding = this.binding;
            // When the binding is null, ad loading is skipped without error and the method goes on
            // to the purchase check.
            if (binding != null) {
                SharedPreferences mSharedPrefs = pref.prefs;
                // The prefs field must already be set, as the singleton creation in onCreateView
                // does. checkNotNull fails otherwise.
                NullChecks.checkNotNull(mSharedPrefs);
                // Absent keys fall back to 0, the empty string or false. For example, with nothing
                // stored the loader receives choice 0, empty ad IDs, zero CTA sizes and both flags
                // false.
                int choiceAd = mSharedPrefs.getInt("irNotFoundChoiceAd", 0);
                AdLayoutBinding adLoad = binding.adLayout;
                ConstraintLayout adsLayout = (ConstraintLayout) adLoad.adsLayout;
                NullChecks.checkNotNullExpressionValue(adsLayout, "adsLayout");
                FrameLayout nativeAdLarge = (FrameLayout) adLoad.nativeAdLarge;
                NullChecks.checkNotNullExpressionValue(nativeAdLarge, "nativeAdLarge");
                // Each placeholder is the root of its own AdContainerBinding. It is paired with
                // the large native, small native and banner frames in that order.
                ConstraintLayout nativeAdLargePlaceholder = ((AdContainerBinding) adLoad.nativeAdLargePlaceholder).root;
                NullChecks.checkNotNullExpressionValue(nativeAdLargePlaceholder, "getRoot(...)");
                FrameLayout nativeAdSmall = (FrameLayout) adLoad.nativeAd;
                NullChecks.checkNotNullExpressionValue(nativeAdSmall, "nativeAd");
                ConstraintLayout nativeAdPlaceholder = ((AdContainerBinding) adLoad.nativeAdPlaceholder).root;
                NullChecks.checkNotNullExpressionValue(nativeAdPlaceholder, "getRoot(...)");
                FrameLayout banner = (FrameLayout) adLoad.banner;
                NullChecks.checkNotNullExpressionValue(banner, "banner");
                ConstraintLayout bannerPlaceholder = ((AdContainerBinding) adLoad.bannerPlaceholder).root;
                NullChecks.checkNotNullExpressionValue(bannerPlaceholder, "getRoot(...)");
                // All keys read for this screen share the irNotFound prefix. String.valueOf then
                // turns each looked-up string into a non-null value for the loader.
                String bannerAdKey = "irNotFoundBannerAd";
                String bannerAdId = String.valueOf(mSharedPrefs.getString(
                        bannerAdKey, ""));
                String nativeAdKey = "irNotFoundNativeAd";
                String nativeAdId = String.valueOf(mSharedPrefs.getString(
                        nativeAdKey, ""));
                String ctaHeightKey = "irNotFoundNatCTAHeight";
                int ctaHeight = mSharedPrefs.getInt(
                        ctaHeightKey, 0);
                String ctaSizeKey = "irNotFoundNatCTASize";
                int ctaSize = mSharedPrefs.getInt(
                        ctaSizeKey, 0);
                String adClickableKey = "irNotFoundAdClickAble";
                boolean adClickable = mSharedPrefs.getBoolean(adClickableKey, false);
                String textColorKey = "irNotFoundNatTxtColor";
                String textColor = String.valueOf(mSharedPrefs.getString(
                        textColorKey, ""));
                String buttonColorKey = "irNotFoundNatBtnColor";
                String buttonColor = String.valueOf(mSharedPrefs.getString(
                        buttonColorKey, ""));
                String showAdLoadingKey = "irNotFoundShowAdLoading";
                boolean showAdLoading = mSharedPrefs.getBoolean(showAdLoadingKey, false);
                String adRefreshKey = "irNotFoundAdRefresh";
                int adRefresh = mSharedPrefs.getInt(adRefreshKey, 0);
                // The loader receives all three container pairs together with the choice value and
                // the visual settings. Which containers it fills is decided inside loadNativeAd.
                NativeAdLoaderHelper.loadNativeAd(
                        activity3,
                        "IRNotFound",
                        choiceAd,
                        adsLayout,
                        nativeAdLarge,
                        nativeAdLargePlaceholder,
                        nativeAdSmall,
                        nativeAdPlaceholder,
                        banner,
                        bannerPlaceholder,
                        bannerAdId,
                        nativeAdId,
                        ctaHeight,
                        ctaSize,
                        adClickable,
                        textColor,
                        buttonColor,
                        showAdLoading,
                        adRefresh
                );
            }
            // Purchase status is checked after the ad call has been made. For purchasers only the
            // premium button's visibility changes here, and the premium click listener further
            // down is still attached.
            pref = this.prefHelper;
            if (pref == null) {
                NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                throw null;
            }
            if (pref.getAppPurchased()) {
                FragmentInfraredNotFoundBinding binding1 = this.binding;
                if (binding1 != null) {
                    View premiumButton = binding1.premiumButton;
                    if (premiumButton != null) {
                        premiumButton.setVisibility(View.GONE);
                    }
                }
            }
            FragmentInfraredNotFoundBinding binding1 = this.binding;
            if (binding1 != null) {
                AppCompatButton buttonTryWifi = binding1.buttonTryWifi;
                if (buttonTryWifi != null) {
                    Activity activity4 = this.activity;
                    if (activity4 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // The Wi-Fi and recheck buttons go through AdManager.setupFragmentClick with
                    // the same statusHelper. Back and premium use MultiActionClickListener instead.
                    CancelOrCallbackAction action = statusHelper;
                    // InfraredNotFoundActions code 0 is the Wi-Fi button's action, run through
                    // AdManager.setupFragmentClick with this activity.
                    AdManager.setupFragmentClick(buttonTryWifi, activity4, action, new InfraredNotFoundActions(this, 0));
                }
            }
            FragmentInfraredNotFoundBinding binding2 = this.binding;
            if (binding2 != null) {
                AppCompatButton buttonRecheck = binding2.buttonRecheck;
                if (buttonRecheck != null) {
                    Activity activity5 = this.activity;
                    if (activity5 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // Recheck runs InfraredNotFoundActions code 1 through the same
                    // setupFragmentClick path as the Wi-Fi button.
                    AdManager.setupFragmentClick(buttonRecheck, activity5, statusHelper, new InfraredNotFoundActions(this, 1));
                }
            }
            FragmentInfraredNotFoundBinding binding3 = this.binding;
            if (binding3 != null) {
                View buttonBack = binding3.buttonBack;
                if (buttonBack != null) {
                    // The back image runs action code 3 through MultiActionClickListener, created
                    // with the same argument 3 as the premium button's listener.
                    buttonBack.setOnClickListener(new MultiActionClickListener(
                            buttonBack, 3, new InfraredNotFoundActions(this, 3)));
                }
            }
            FragmentInfraredNotFoundBinding binding4 = this.binding;
            if (binding4 != null) {
                View premiumButton = binding4.premiumButton;
                if (premiumButton != null) {
                    // Premium runs action code 4. This listener is set whether or not the button
                    // was hidden above.
                    premiumButton.setOnClickListener(new MultiActionClickListener(
                            premiumButton, 3, new InfraredNotFoundActions(this, 4)));
                }
            }
            // Register the back handling for the lifetime of the view
            OnBackPressedDispatcher activityResultOwner = requireActivity().getOnBackPressedDispatcher();
            // Tying the callback to the view lifecycle owner removes it when the view is
            // destroyed. A recreated view therefore does not stack a second callback.
            LifecycleOwner mViewLifecycleOwner = getViewLifecycleOwner();
            NullChecks.checkNotNullExpressionValue(mViewLifecycleOwner, "getViewLifecycleOwner(...)");
            // Created enabled (true), so it takes over system back whenever the view lifecycle is
            // at least started.
            activityResultOwner.addCallback(mViewLifecycleOwner, new OnBackPressedCallback(true) {
            // System back does what the screen's back button does.
            @Override
            public void handleOnBackPressed() {
                new InfraredNotFoundActions(InfraredNotFoundFragment.this, 3).invoke();
            }
        });
            return;
        }
        // Reached when onAttach has not stored an activity before the view was created.
        NullChecks.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final static int initialValue = 0;
}
