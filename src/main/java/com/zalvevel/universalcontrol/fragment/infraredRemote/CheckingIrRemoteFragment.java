/*
 * Shows a searching screen while the app checks for infrared support, then moves on to the IR
 * remote category screen or a not-found screen. onViewCreated does the setup: it loads ad
 * preferences, logs an analytics event, and looks up the ConsumerIrManager system service. It then
 * starts an IrSearchCoroutine in the fragment's lifecycle scope, loads ads into the ad area from
 * values stored in preferences, and wires the back controls. onPause and onResume share paused and
 * pendingChoice: after a pause, a nonzero pendingChoice makes onResume navigate onward, with the
 * destination picked by whether an IR emitter exists. onDestroyView cancels the search job and
 * drops the binding.
 */
package com.zalvevel.universalcontrol.fragment.infraredRemote;

import app.ads.binding.IrFragmentBinding;
import app.ads.binding.AdLayoutBinding;
import app.ads.binding.AdContainerBinding;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.OnBackPressedDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvevel.universalcontrol.R;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwnerKt;

import checks.NullChecks;

import java.util.Locale;

import ui.infrared.EmptyTask;
import ui.infrared.IrSearchCoroutine;

import app.base.fragment.LocaleFragment;

import app.dialog.MultiActionClickListener;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.infrared.IrNavigation;

import app.ads.AdPreferences;
import app.firebase.helper.AppHelper;
import ads.NativeAdLoaderHelper;

public final class CheckingIrRemoteFragment extends LocaleFragment {
    public Activity activity;
    /**
     * Stays null when the service lookup throws or returns some other type; onResume then treats
     * the device as having no IR emitter and routes to the not-found screen.
     */
    public ConsumerIrManager consumerIrManager;
    public IrFragmentBinding binding;
    /**
     * The search started in onViewCreated; it is cancelled before each new launch and again in
     * onDestroyView, so a relaunch does not leave an earlier search running.
     */
    public Job searchJob;
    public AdPreferences prefHelper;
    /**
     * Set in onPause and cleared in onResume; onResume acts on pendingChoice only when a pause
     * came first, so the first resume after the fragment is created never navigates.
     */
    public boolean paused;
    /**
     * Zero means nothing is pending; onViewCreated resets it to zero, and any nonzero value makes
     * the next resume after a pause navigate away.
     */
    public int pendingChoice;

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
        View inflate = layoutInflater.inflate(R.layout.fragment_checking_ir_remote, viewGroup, false);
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
                viewId = R.id.irImg;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.irImg);
                if (lottieAnimationView != null) {
                    viewId = R.id.mAdLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mAdLayout);
                    if (constraintLayout != null) {
                        viewId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                        if (progressBar != null) {
                            viewId = R.id.progressText;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.progressText);
                            if (textView != null) {
                                viewId = R.id.searchingDescriptionLayout;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.searchingDescriptionLayout);
                                if (textView2 != null) {
                                    viewId = R.id.searchingDeviceLayout;
                                    // searchingDeviceLayout and the toolbar are only checked for
                                    // presence; neither is kept in the binding.
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.searchingDeviceLayout)) != null) {
                                        viewId = R.id.toolbar;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                            viewId = R.id.txtDevice;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtDevice);
                                            if (textView3 != null) {
                                                this.binding = new IrFragmentBinding((FrameLayout) inflate, adLayoutBinding, imageView, lottieAnimationView, constraintLayout, progressBar, textView, textView2, textView3);

                                                // Re-apply the saved app language to the activity's resources.
                                                Context t = this.activity;
                                                if (t == null) {
                                                    NullChecks.throwUninitialized("activity");
                                                    throw null;
                                                }
                                                // Creates the shared AdPreferences instance on first
                                                // use, over SharedPreferences named by the app_name
                                                // string and opened in private mode (0).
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
                                                // If getLanguageName returns null, String.valueOf
                                                // yields the text "null", which is stored back and
                                                // then used as the locale's language.
                                                String languageName = String.valueOf(adPrefs2.getLanguageName());
                                                adPrefs.setLanguageName(languageName);
                                                Locale locale = new Locale(languageName);
                                                // Locale.setDefault changes the default for the
                                                // whole process, and updateConfiguration below
                                                // rewrites the activity's Resources in place, so
                                                // strings loaded later use the saved language.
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
                                                    // Both cases cast the same root, so variant does not
                                                    // change the result; the returned view is always the
                                                    // inflated root layout.
                                                    switch (irFragmentBinding.variant) {
                                                        case 0:
                                                            frameLayout = (FrameLayout) irFragmentBinding.root;
                                                            break;
                                                        default:
                                                            frameLayout = (FrameLayout) irFragmentBinding.root;
                                                            break;
                                                    }
                                                }
                                                // The binding was assigned just above, so this
                                                // returns the inflated FrameLayout and not null.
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
        // For example, if only txtDevice is missing, every earlier lookup succeeded, viewId holds
        // R.id.txtDevice, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Job job = this.searchJob;
        if (job != null) {
            // A null cause cancels the job with the default CancellationException.
            job.cancel((CancellationException) null);
        }
        this.searchJob = null;
        // After this, the binding checks in onViewCreated's helpers see null and skip their work
        // instead of touching views of a destroyed hierarchy.
        this.binding = null;
    }


    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Example: with paused true and pendingChoice 1, a device whose ConsumerIrManager reports
        // an emitter goes to the category screen, while a device with none, or with no manager,
        // goes to the not-found screen.
        if (paused) {
            paused = false;
            int i = pendingChoice;
            if (i != 0) {
                ConsumerIrManager consumerIrManager = this.consumerIrManager;
                if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                    IrNavigation.navigateFrom(this, R.id.checkingIrRemoteFragment, R.id.action_checkingIrRemoteFragment_to_remoteInfraredCategoryFragment);
                } else {
                    IrNavigation.navigateFrom(this, R.id.checkingIrRemoteFragment, R.id.action_checkingIrRemoteFragment_to_infraredNotFoundFragment);
                }
            }
        }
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
        // The preferences here supply all the ad settings read further down; prefHelper must be
        // set before that block, which throws if it is still null.
        this.prefHelper = AppHelper.getAdPrefs(activity);
        Activity activity2 = this.activity;
        if (activity2 == null) {
            NullChecks.throwUninitialized("activity");
            throw null;
        }
        AppHelper.logAnalyticsEvent(activity2, "checking_ir_remote");
        try {
            Activity activity3 = this.activity;
            if (activity3 == null) {
                NullChecks.throwUninitialized("activity");
                throw null;
            }
            // "consumer_ir" is the Context.CONSUMER_IR_SERVICE name; the instanceof check leaves
            // null for any other result, and exceptions are only logged so the screen still opens.
            Object systemService = activity3.getSystemService("consumer_ir");
            this.consumerIrManager = systemService instanceof ConsumerIrManager ? (ConsumerIrManager) systemService : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears any choice left from an earlier view of this fragment, so a stale value cannot
        // trigger navigation on the next resume.
        if (pendingChoice != 0) {
            pendingChoice = 0;
        }
        Job job = this.searchJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        // The fragment's lifecycle scope outlives its view, which is why onDestroyView cancels
        // this job explicitly instead of relying on the view's lifecycle.
        this.searchJob = NullChecks.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new IrSearchCoroutine((CheckingIrRemoteFragment) this, null), 3);
        Activity activity4 = this.activity;
        if (activity4 == null) {
            NullChecks.throwUninitialized("activity");
            throw null;
        }
        AdPreferences adPreferences2 = this.prefHelper;
        if (adPreferences2 == null) {
            NullChecks.throwUninitialized("prefHelper");
            throw null;
        }
        IrFragmentBinding irFragmentBinding = this.binding;
        if (irFragmentBinding != null) {
            SharedPreferences preferences = adPreferences2.prefs;
            NullChecks.checkNotNull(preferences);
            // Every ad setting uses a "checkingIR" key prefix and falls back to 0, "" or false
            // when the key is absent; String.valueOf turns a stored null string into "null".
            int i = preferences.getInt("checkingIRChoiceAd", 0);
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
            // The loader gets the screen name, the choice value, the ad container, then three slot
            // and placeholder pairs (large native, native, banner), and after those the unit ids,
            // styling, click, loading and refresh settings.
            NativeAdLoaderHelper.loadNativeAd(activity4, "CheckingIR", i, constraintLayout, frameLayout, constraintLayout2, frameLayout2, constraintLayout3, frameLayout3, constraintLayout4, String.valueOf(preferences.getString("checkingIRBannerAd", "")), String.valueOf(preferences.getString("checkingIRNativeAd", "")), preferences.getInt("checkingIRNatCTAHeight", 0), preferences.getInt("checkingIRNatCTASize", 0), preferences.getBoolean("checkingIRAdClickAble", false), String.valueOf(preferences.getString("checkingIRNatTxtColor", "")), String.valueOf(preferences.getString("checkingIRNatBtnColor", "")), preferences.getBoolean("checkingIRShowAdLoading", false), preferences.getInt("checkingIRAdRefresh", 0));
        }
        IrFragmentBinding irFragmentBinding2 = this.binding;
        if (irFragmentBinding2 != null) {
            ImageView imageView = (ImageView) irFragmentBinding2.backButton;
            if (imageView != null) {
                imageView.setOnClickListener(new MultiActionClickListener(imageView, 3, (Function0<Unit>) () -> {
                    // Pops the back stack through IrNavigation, identifying this screen by its
                    // destination id.
                    IrNavigation.popFrom(this, R.id.checkingIrRemoteFragment);
                    return Unit.INSTANCE;
                }));
            }
        }
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        NullChecks.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // An enabled callback tied to the view lifecycle takes system back away from the default
        // pop while the view exists, and is removed automatically when the view is destroyed.
        dispatcher.addCallback(viewLifecycleOwner, new EmptyTask(true));

    }

}
