/*
 * Runs the splash screen, which moves on when an event is posted to the view model's splashAdDone,
 * or an error to splashError. onViewCreated sets up the preferences and a main-thread handler,
 * picks an 11 s timeout (4 s for a short splash) and posts timeoutRunnable. It then asks the UMP
 * SDK for a consent update: the success path may show a consent form, and the failure path calls
 * startAds. startAds runs at most once; it starts Firebase and Mobile Ads, loads the splash
 * interstitial, fetches remote config and restarts the timeout. An ad ready, an ad unavailable or
 * the timeout each post splashAdDone, and error code 400 posts splashError and cancels the
 * timeout.
 */
package com.zalvevel.universalcontrol.fragment.splash;

import app.ads.binding.AdLayoutBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ads.config.OneShotEvent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.zalvevel.universalcontrol.R;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.base.fragment.LocaleFragment;

import androidx.viewbinding.ViewBindings;


import app.splash.RemoteConfigLoader;
import app.splash.SplashResultHandler;
import app.splash.SplashStartCoroutine;
import app.splash.LambdaFactory;

import ads.interstitial.InterstitialCallback;
import ads.interstitial.InterstitialLoadCallback;
import ads.interstitial.InterstitialState;

import ui.infrared.EmptyTask;

import app.splash.ConsentDismissListener;

import com.google.firebase.FirebaseApp;

import app.firebase.helper.AppHelper;

import app.ads.AdPreferences;

import checks.NullChecks;

public final class SplashFragment extends LocaleFragment implements InterstitialCallback, InterstitialLoadCallback {
    /**
     * Set in onAttach; each use throws an uninitialized-property exception while it is still null.
     */
    public Activity activity;
    /**
     * Filled in onCreateView and passed to the remote config fetch in startAds.
     */
    public AdLayoutBinding binding;
    /**
     * Created in onViewCreated on the main looper; the null checks before each use skip timeout
     * work until then.
     */
    public Handler handler;
    /**
     * Created on the first getValue in startAds from LambdaFactory.LOADER_FACTORY, and used there
     * as a RemoteConfigLoader.
     */
    public final Lazy adLoader = LazyKt.lazy(LambdaFactory.LOADER_FACTORY);
    /**
     * Delay for timeoutRunnable: 11000 ms by default, lowered to 4000 ms in onViewCreated when the
     * short splash is enabled.
     */
    public long timeoutMillis = 11000L;
    /**
     * Flips to true on the first startAds call and never goes back, so later calls return at once,
     * even if that first call threw partway through.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    public AdPreferences prefHelper;
    /**
     * Set by onPause so that onResume knows to restart the timeout.
     */
    public boolean paused;
    /** The splash timeout: the splash goes on as if no ad were to come. */
    public final Runnable timeoutRunnable = () -> onAdUnavailable("timeout");

    /**
     * The unit name is ignored, and the same TRUE event as in onAdUnavailable is posted, so the
     * value alone does not tell a ready ad from a missing one. The pending timeout is not removed
     * here, so it can still run later and post the event again.
     */
    @Override
    public final void onAdReady(String unit) {
        getViewModel().splashAdDone.setValue(new OneShotEvent(Boolean.TRUE));
    }

    /**
     * Also called by timeoutRunnable with "timeout"; type only has to be non-null.
     */
    @Override
    public final void onAdUnavailable(String type) {
        NullChecks.checkNotNullParameter(type, "type");
        getViewModel().splashAdDone.setValue(new OneShotEvent(Boolean.TRUE));
    }

    public final void startAds() {
        try {
            // getAndSet returns the old value: the first call sees false and goes on, and every
            // later call sees true and returns.
            if (this.started.getAndSet(true)) {
                return;
            }
            Activity activity = this.activity;
            if (activity == null) {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            FirebaseApp.initializeApp(activity);
            Activity activity3 = this.activity;
            if (activity3 == null) {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The initialization status passed to this listener is not inspected.
            MobileAds.initialize(activity3, status -> { });
            Activity activity4 = this.activity;
            if (activity4 == null) {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            String string = activity4.getString(R.string.splash_interstitial);
            NullChecks.checkNotNullExpressionValue(string, "getString(...)");
            // This fragment is passed as the callback for the interstitial load.
            AppHelper.loadInterstitialAdWithCallback(activity4, string, this);
            RemoteConfigLoader instance = (RemoteConfigLoader) this.adLoader.getValue();

            Activity altActivity = this.activity;
            if (altActivity == null) {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            AdPreferences prefHelper = this.prefHelper;
            if (prefHelper == null) {
                NullChecks.throwUninitializedPropertyAccessException("prefHelper");
                throw null;
            }
            AdLayoutBinding binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            instance.fetchConfig(altActivity, prefHelper, binding);
            // Restarts the timeout from now, removing any earlier post first so that only one is
            // pending. With the short splash, for example, it runs 4000 ms after this point.
            Handler timeoutHandler = this.handler;
            Runnable runnable = this.timeoutRunnable;
            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacks(runnable);
            }
            Handler handler = this.handler;
            if (handler != null) {
                handler.postDelayed(runnable, this.timeoutMillis);
            }
        } catch (Exception e) {
            // Failures are printed, and started stays true, so startAds does not run again.
            e.printStackTrace();
        }
    }

    /**
     * Only code 400 has an effect: it posts splashError and removes the pending timeout, so that
     * timeout does not follow with splashAdDone. Any other code is ignored.
     */
    public final void handleErrorCode(int code) {
        Handler progressListener;
        if (code == 400) {
            getViewModel().splashError.setValue(new OneShotEvent(Boolean.TRUE));
            progressListener = this.handler;
            Runnable progressRunnable = this.timeoutRunnable;
            if (progressListener != null) {
                progressListener.removeCallbacks(progressRunnable);
            }
        }
    }

    /**
     * Shows the interstitial through InterstitialState with this fragment as the callback; the
     * result passed to the lambda is ignored.
     */
    public final void requestAdsPermission() {
        Activity activity = this.activity;
        if (activity == null) {
            NullChecks.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        InterstitialState.show(activity, this, "", shown -> kotlin.Unit.INSTANCE);
    }


    @Override
    public final void onAttach(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout constraintLayout;
        NullChecks.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_splash, container, false);
        int viewId = R.id.actions;
        TextView actions = (TextView) ViewBindings.findChildViewById(inflate, viewId);
        if (actions != null) {
            viewId = R.id.adLayout;
            View inflatedView = ViewBindings.findChildViewById(inflate, viewId);
            if (inflatedView != null) {
                // The included ad layout is bound on its own and then nested inside the outer
                // binding.
                AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(inflatedView);
                viewId = R.id.alertText;
                TextView alertText = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                if (alertText != null) {
                    viewId = R.id.appName;
                    TextView appName = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (appName != null) {
                        viewId = R.id.buttonContinue;
                        AppCompatButton buttonContinue = (AppCompatButton) ViewBindings.findChildViewById(inflate, viewId);
                        if (buttonContinue != null) {
                            viewId = R.id.imgAppIcon;
                            ImageView imgAppIcon = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                            if (imgAppIcon != null) {
                                viewId = R.id.mProgress;
                                ProgressBar mProgress = (ProgressBar) ViewBindings.findChildViewById(inflate, viewId);
                                if (mProgress != null) {
                                    // All seven lookups succeeded; the root is the inflated
                                    // ConstraintLayout.
                                    this.binding = new AdLayoutBinding(constraintLayout = (ConstraintLayout) inflate, actions, adLayoutBinding, alertText, appName, buttonContinue, imgAppIcon, mProgress);
                                    NullChecks.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the id of the first view found missing.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onPause does not remove the timeout, so it keeps counting and can run while the screen
        // is paused. A resume after a pause removes it and posts the full delay again. For
        // example, leaving at 8000 ms into an 11000 ms timeout and coming back at 9000 ms starts a
        // fresh 11000 ms. The timeout is posted again even if it already ran.
        if (this.paused) {
            this.paused = false;
            Handler progressListener = this.handler;
            Runnable progressRunnable = this.timeoutRunnable;
            if (progressListener != null) {
                progressListener.removeCallbacks(progressRunnable);
            }
            Handler handler = this.handler;
            if (handler != null) {
                handler.postDelayed(progressRunnable, this.timeoutMillis);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = this.activity;
        if (context == null) {
            NullChecks.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The shared AdPreferences is created on first use, backed by SharedPreferences named
        // after the app_name string in private mode.
        if (AdPreferences.instance == null) {
            AdPreferences created = new AdPreferences();
            created.prefs = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            AdPreferences.instance = created;
        }
        AdPreferences adPreferences = AdPreferences.instance;
        NullChecks.checkNotNull(adPreferences);
        this.prefHelper = adPreferences;
        // A main-looper handler makes timeoutRunnable run on the UI thread, where the
        // LiveData.setValue call in onAdUnavailable must be made.
        this.handler = new Handler(Looper.getMainLooper());
        // Posts a "hide" event for the picker while the splash is shown.
        getViewModel().pickerVisibility.setValue(new OneShotEvent("hide"));
        AdPreferences prefHelper = this.prefHelper;
        if (prefHelper == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        // For example, with the short splash enabled, the first post below uses 4000 ms instead of
        // 11000 ms.
        if (prefHelper.isShortSplashEnabled()) {
            this.timeoutMillis = 4000L;
        }
        // The timeout is posted here too, so the splash moves on even if consent never answers.
        this.handler.postDelayed(this.timeoutRunnable, this.timeoutMillis);
        // Marks the user as not under the age of consent for this request.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        Activity activity = this.activity;
        if (activity == null) {
            NullChecks.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        NullChecks.checkNotNullExpressionValue(consentInfo, "getConsentInformation(...)");

        Activity activity2 = this.activity;
        if (activity2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // On a successful update, the form is loaded and shown only if required, and
        // ConsentDismissListener receives the outcome. On a failed update, startAds runs directly,
        // so ads and config still start without consent info.
        consentInfo.requestConsentInfoUpdate(activity2, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity2, new ConsentDismissListener(this, consentInfo)),
                formError -> startAds());
        // Launched in the fragment's lifecycle scope rather than the view's, so the coroutine is
        // cancelled when the fragment is destroyed.
        NullChecks.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new SplashStartCoroutine(this, null), 3);

        // Both results are observed with the view lifecycle owner, and separate
        // SplashResultHandler instances, built with 0 and 1, receive the done and error events.
        LiveData<OneShotEvent> adLoadStatus = getViewModel().splashAdDone;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SplashResultHandler onAdLoadStatusChanged = new SplashResultHandler(this, 0);
        adLoadStatus.observe(viewLifecycleOwner, onAdLoadStatusChanged::invoke);

        LiveData<OneShotEvent> adErrorStatus = getViewModel().splashError;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        SplashResultHandler onAdErrorStatusChanged = new SplashResultHandler(this, 1);
        adErrorStatus.observe(viewLifecycleOwner2, onAdErrorStatusChanged::invoke);
        OnBackPressedDispatcher activityResultOwner = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner it = getViewLifecycleOwner();
        NullChecks.checkNotNullExpressionValue(it, "getViewLifecycleOwner(...)");
        // An enabled callback bound to the view lifecycle takes each back press while the splash
        // is shown, and leaves the response to EmptyTask.
        activityResultOwner.addCallback(it, new EmptyTask(true));
    }
}
