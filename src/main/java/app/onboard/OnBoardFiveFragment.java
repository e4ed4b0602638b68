/*
 * Onboarding page fragment that fills its layout with a native ad and listens for a local
 * broadcast from the ad layout. onAttach stores the host activity, and onCreateView inflates
 * fragment_five, checks that every expected child view exists and keeps four of them in an
 * AdBinding. onViewCreated then reads ad settings, logs a pending analytics event once, asks
 * NativeAdLoaderHelper to load the ad into the bound views, and registers an ActionReceiver. The
 * static AppOpenAdManager.skipAppOpen flag is raised on resume; it is lowered and the receiver
 * unregistered when the view is destroyed.
 */
package app.onboard;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import ads.AppOpenAdManager;
import ads.NativeAdLoaderHelper;

import app.ads.binding.AdBinding;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import checks.NullChecks;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.onBoard.OnBoardFragment;

import app.ads.config.DevicePickerViewModel;


import app.base.fragment.ActivityExtrasLambda;


import app.firebase.helper.AppHelper;

import app.ads.AdPreferences;

import receivers.ActionReceiver;


import androidx.viewbinding.ViewBindings;

public final class OnBoardFiveFragment extends Fragment {
  /**
   * Created in onCreateView with the root, adsLayout, nativeAd and nativeAdLoading views;
   * onViewCreated passes the last three to the ad loader and skips loading if this is null.
   */
  public AdBinding binding;

  /**
   * Replaced by a new receiver on each onViewCreated and unregistered in onDestroyView.
   */
  public ActionReceiver receiver;

  /**
   * Set from the context in onAttach, which assumes the context is an Activity; onViewCreated
   * throws if it is still null.
   */
  public Activity activity;

  /**
   * Read from AppHelper.getAdPrefs on each onViewCreated; a null result skips ad loading, but the
   * receiver is still registered.
   */
  public AdPreferences adConfig;

  /**
   * Scoped to the host activity's ViewModelStore and default factory, so it is the same
   * DevicePickerViewModel instance that any other fragment scoping this class to that activity
   * receives.
   */
  public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DevicePickerViewModel.class), () -> requireActivity().getViewModelStore(), new ActivityExtrasLambda(this, 1), () -> requireActivity().getDefaultViewModelProviderFactory());

  /**
   * Resolved on the first getValue in onViewCreated; OnBoardPageType.FIRST yields
   * NativeAdLoaderHelper.INSTANCE.
   */
  public final Lazy adLoader = LazyKt.lazy(OnBoardPageType.FIRST);

  @Override
  public void onAttach(Context context) {
    NullChecks.checkParameter(context, "context");
    super.onAttach(context);
    activity = (Activity) context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    NullChecks.checkParameter(inflater, "inflater");
    // Inflating with the container but without attaching lets the fragment manager add the
    // returned root itself.
    View view = getLayoutInflater().inflate(R.layout.fragment_five, container, false);
    int id;
    // Every required view must exist; the first missing one is reported by name.
    missingId: {
      // Each step records the id before its lookup, so a break leaves id holding exactly the view
      // that was not found; for example, if ad_body is absent the checks stop there and the later
      // views are never looked up.
      id = R.id.actionAd;
      if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.actionAd)) == null) {
        break missingId;
      }
      id = R.id.ad_advertiser;
      if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ad_advertiser)) == null) {
        break missingId;
      }
      id = R.id.ad_app_icon;
      if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ad_app_icon)) == null) {
        break missingId;
      }
      id = R.id.ad_body;
      if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ad_body)) == null) {
        break missingId;
      }
      id = R.id.adCallLeftAction;
      if (((AppCompatButton) ViewBindings.findChildViewById(view, R.id.adCallLeftAction)) == null) {
        break missingId;
      }
      id = R.id.adCallRightAction;
      if (((AppCompatButton) ViewBindings.findChildViewById(view, R.id.adCallRightAction)) == null) {
        break missingId;
      }
      id = R.id.ad_call_to_action;
      if (((AppCompatButton) ViewBindings.findChildViewById(view, R.id.ad_call_to_action)) == null) {
        break missingId;
      }
      id = R.id.ad_headline;
      if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ad_headline)) == null) {
        break missingId;
      }
      id = R.id.ad_media;
      if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ad_media)) == null) {
        break missingId;
      }
      id = R.id.ad_price;
      if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ad_price)) == null) {
        break missingId;
      }
      id = R.id.ad_stars;
      if (((RatingBar) ViewBindings.findChildViewById(view, R.id.ad_stars)) == null) {
        break missingId;
      }
      id = R.id.ad_store;
      if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ad_store)) == null) {
        break missingId;
      }
      id = R.id.ad_text;
      if (((TextView) ViewBindings.findChildViewById(view, R.id.ad_text)) == null) {
        break missingId;
      }
      id = R.id.ad_texted;
      if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ad_texted)) == null) {
        break missingId;
      }
      id = R.id.adsLayout;
      // Only adsLayout, nativeAd and nativeAdLoading are kept as locals for the binding; the other
      // lookups serve purely as presence checks.
      ConstraintLayout adsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.adsLayout);
      if (adsLayout == null) {
        break missingId;
      }
      id = R.id.nativeAd;
      FrameLayout nativeAd = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeAd);
      if (nativeAd == null) {
        break missingId;
      }
      id = R.id.nativeAdLoading;
      ConstraintLayout nativeAdLoading =
          (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nativeAdLoading);
      if (nativeAdLoading == null) {
        break missingId;
      }
      id = R.id.progressBar2;
      if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar2)) == null) {
        break missingId;
      }
      id = R.id.small;
      if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.small)) == null) {
        break missingId;
      }
      id = R.id.tap;
      if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.tap)) == null) {
        break missingId;
      }
      id = R.id.tapText;
      if (((TextView) ViewBindings.findChildViewById(view, R.id.tapText)) == null) {
        break missingId;
      }
      id = R.id.tapToContinue;
      if (((ImageView) ViewBindings.findChildViewById(view, R.id.tapToContinue)) == null) {
        break missingId;
      }
      id = R.id.textLayout;
      if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.textLayout)) == null) {
        break missingId;
      }
      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      ConstraintLayout rootView = (ConstraintLayout) view;
      binding = new AdBinding((ConstraintLayout) view, adsLayout, nativeAd, nativeAdLoading, 0);
      return rootView;
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that was missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the registration at the end of onViewCreated so the receiver does not outlive the
    // view.
    LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
    // Reset only here and not in onPause, so the flag stays true from onResume until the view goes
    // away.
    AppOpenAdManager.skipAppOpen = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    // OnBoardFourFragment sets and clears the same static flag, so its value reflects whichever
    // page acted last.
    AppOpenAdManager.skipAppOpen = true;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    NullChecks.checkParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    Activity temp = activity;
    if (temp == null) {
      NullChecks.throwUninitialized("activity");
      throw null;
    }
    adConfig = AppHelper.getAdPrefs(temp);
    // One-shot flag on OnBoardFragment: it is cleared before logging, so "onboard_native_two" is
    // logged once each time the flag is set, even if this view is recreated.
    if (OnBoardFragment.pendingNativeTwoLog) {
      OnBoardFragment.pendingNativeTwoLog = false;
      Activity hostActivity = activity;
      if (hostActivity == null) {
        NullChecks.throwUninitialized("activity");
        throw null;
      }
      AppHelper.logAnalyticsEvent(hostActivity, "onboard_native_two");
    }
    NativeAdLoaderHelper loader = (NativeAdLoaderHelper) adLoader.getValue();
    Activity hostActivity = activity;
    if (hostActivity == null) {
      NullChecks.throwUninitialized("activity");
      throw null;
    }
    AdPreferences prefs = adConfig;
    AdBinding adBinding = binding;
    loader.getClass();
    if (prefs != null) {
      // With load control on, this page reads its own keys from the raw SharedPreferences,
      // defaulting to an empty id and a CTA size of 3; with it off, it falls back to the
      // onBoardOne values that OnBoardFourFragment also uses.
      boolean loadControl = prefs.getOnBoardLoadControl();
      SharedPreferences sharedPrefs = prefs.prefs;
      String nativeAdId;
      if (loadControl) {
        NullChecks.checkNotNull(sharedPrefs);
        nativeAdId = sharedPrefs.getString("onBoardFiveNativeAd", "");
      }
      else {
        nativeAdId = prefs.getOnBoardOneNativeAd();
      }
      // String.valueOf turns a null id into the text "null", so the loader always receives a
      // non-null string.
      String nativeAd = String.valueOf(nativeAdId);
      int ctaSize;
      if (prefs.getOnBoardLoadControl()) {
        NullChecks.checkNotNull(sharedPrefs);
        ctaSize = sharedPrefs.getInt("onBoardFiveNatCTASize", 3);
      }
      else {
        ctaSize = prefs.getOnBoardOneNatCTASize();
      }
      if (adBinding != null) {
        ConstraintLayout adsLayout = adBinding.adsLayout;
        NullChecks.checkExpression(adsLayout, "adsLayout");
        FrameLayout nativeAdFrame = adBinding.nativeAd;
        NullChecks.checkExpression(nativeAdFrame, "nativeAd");
        ConstraintLayout nativeAdLoading = adBinding.nativeAdLoading;
        NullChecks.checkExpression(nativeAdLoading, "nativeAdLoading");
        // Loads under the ONBOARD_FULL_TWO name, passing the same frame and loading views in all
        // three view-pair slots; the remaining arguments come from the ad preferences and the
        // page-specific id and CTA size chosen above.
        NativeAdLoaderHelper.loadNativeAd(hostActivity, "ONBOARD_FULL_TWO", 5, adsLayout, nativeAdFrame, nativeAdLoading, nativeAdFrame, nativeAdLoading, nativeAdFrame, nativeAdLoading,
            "", nativeAd, prefs.getOnBoardNatCTAHeight(), ctaSize, prefs.getOnBoardAdClickAble(),
            String.valueOf(prefs.getOnBoardNatCtaTxtColor()), String.valueOf(prefs.getOnBoardNatBtnColor()),
            prefs.getOnBoardShowAdLoading(), 0);
      }
    }
    // The receiver is registered each time the view is created, and unregistered when it is
    // destroyed; it reacts only to the "ad_layout_button_clicked" action.
    receiver = new ActionReceiver(this, 17);
    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(requireContext());
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("ad_layout_button_clicked");
    broadcastManager.registerReceiver(receiver, intentFilter);
  }
}
