/*
 * Shows one image, named by the "filePath" argument, which Glide loads and scales to fit, with
 * back, premium and cast controls around it. onAttach keeps the host Activity, and onCreateView
 * builds the binding after checking every required view. onViewCreated then loads the image, wires
 * the controls and, unless the app is marked purchased, loads an ad block configured from
 * "photoView" preferences. The toolbar back button and the system back press both go through an
 * ImageClickListener with index 0.
 */
package com.zalvevel.universalcontrol.fragment.castmirror.storageItemView;

import app.ads.binding.AdContainerBinding;
import app.ads.binding.AdLayoutBinding;
import binding.ImageViewBinding;

import ads.AdManager;
import ads.NativeAdLoaderHelper;

import app.ads.AdPreferences;
import app.ads.config.OneShotEvent;
import app.base.fragment.LocaleFragment;
import app.firebase.helper.AppHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import com.zalvevel.universalcontrol.R;



import androidx.activity.OnBackPressedDispatcher;
import com.bumptech.glide.Glide;
import listeners.ImageClickListener;
import listeners.ReceiverListener;


import androidx.viewbinding.ViewBindings;

public final class ImageViewFragment extends LocaleFragment {
    /**
     * Set in onCreateView only after all required views are found; getBinding returns it with no
     * check.
     */
    public ImageViewBinding _binding;

    /**
     * Cast from the attaching Context, so the host must be an Activity; it is used for
     * preferences, analytics and ad setup.
     */
    public Activity activity;

    /**
     * Replaced in onViewCreated; a missing bundle or key becomes the text "null" through
     * String.valueOf and is passed to Glide as that text.
     */
    public String filePath = "";
    public AdPreferences prefHelper;

    public final ImageViewBinding getBinding() {
        return this._binding;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_image_view, container, false);
        int viewId = R.id.adLayout;
        View findView = ViewBindings.findChildViewById(inflate, R.id.adLayout);
        if (findView != null) {
            // The ad container gets its own binding, which onViewCreated later uses to pass the ad
            // slots to the loader.
            AdLayoutBinding bind = AdLayoutBinding.bind(findView);
            viewId = R.id.bacKButton;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.bacKButton);
            if (imageView != null) {
                viewId = R.id.castFormImage;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.castFormImage);
                if (relativeLayout != null) {
                    viewId = R.id.fileName;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.fileName);
                    if (textView != null) {
                        viewId = R.id.imageView;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
                        if (imageView2 != null) {
                            viewId = R.id.mAdLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mAdLayout);
                            if (constraintLayout != null) {
                                viewId = R.id.premiumButton;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.premiumButton);
                                if (imageView3 != null) {
                                    viewId = R.id.toolbar;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (constraintLayout2 != null) {
                                        // Casting the inflated view assumes the layout's top
                                        // element is a ConstraintLayout.
                                        this._binding = new ImageViewBinding((ConstraintLayout) inflate, bind, imageView, relativeLayout, imageView2, imageView3);
                                        ConstraintLayout root = getBinding().rootView;
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the ID of the first missing view, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getViewModel().pickerVisibility.setValue(new OneShotEvent("hide"));
        Activity activity = this.activity;
        this.prefHelper = AppHelper.getAdPrefs(activity);
        Bundle arguments = getArguments();
        this.filePath = String.valueOf(arguments != null ? arguments.getString("filePath") : null);
        Activity activity2 = this.activity;
        AppHelper.logAnalyticsEvent(activity2, "image_view_screen");
        Context context = getContext();
        // Throws when the fragment has no context, so no Glide load starts for a fragment that is
        // not attached.
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        String path = this.filePath;
        // Glide.with(this) ties the request to this fragment's lifecycle. fitCenter scales the
        // image, keeping its aspect ratio, so it fits inside the ImageView without cropping.
        Glide.with(this).load(path).fitCenter().into(getBinding().imageView);
        getBinding().bacKButton.setOnClickListener(new ImageClickListener(this, 0));
        AdPreferences imgPrefs = prefHelper;
        AdLayoutBinding adLayoutBinding = getBinding().adLayout;
        // Purchased users see no ads and no premium button. Otherwise the loader gets the
        // "photoView" preference values, defaulting to empty, zero or false, and the large native,
        // native and banner slots with their placeholders.
        if (imgPrefs.getAppPurchased()) {
            View premiumButton = getBinding().premiumButton;
            premiumButton.setVisibility(View.GONE);
        } else {
            Activity activity3 = this.activity;
            AdPreferences pref = this.prefHelper;
            SharedPreferences prefs2 = pref.prefs;
            int i = prefs2.getInt("photoViewChoiceAd", 0);
            ConstraintLayout constraintLayout = (ConstraintLayout) adLayoutBinding.adsLayout;
            FrameLayout nativeAdLarge = (FrameLayout) adLayoutBinding.nativeAdLarge;
            ConstraintLayout nativeAdLargeContainer = ((AdContainerBinding) adLayoutBinding.nativeAdLargePlaceholder).rootView;
            FrameLayout nativeAd = (FrameLayout) adLayoutBinding.nativeAd;
            ConstraintLayout nativeAdContainer = ((AdContainerBinding) adLayoutBinding.nativeAdPlaceholder).rootView;
            FrameLayout frameLayout = (FrameLayout) adLayoutBinding.banner;
            ConstraintLayout photoBannerContainer = ((AdContainerBinding) adLayoutBinding.bannerPlaceholder).rootView;
            // The "ImageView" screen tag and the choice value read above are passed alongside the
            // slots; how they pick an ad format is decided inside NativeAdLoaderHelper.
            NativeAdLoaderHelper.loadNativeAd(activity3, "ImageView", i, constraintLayout, nativeAdLarge, nativeAdLargeContainer, nativeAd, nativeAdContainer, frameLayout, photoBannerContainer, String.valueOf(prefs2.getString("photoViewBannerAd", "")), String.valueOf(prefs2.getString("photoViewNativeAd", "")), prefs2.getInt("photoViewNatCTAHeight", 0), prefs2.getInt("photoViewNatCTASize", 0), prefs2.getBoolean("photoViewAdClickAble", false), String.valueOf(prefs2.getString("photoViewNatTxtColor", "")), String.valueOf(prefs2.getString("photoViewNatBtnColor", "")), prefs2.getBoolean("photoViewShowAdLoading", false), prefs2.getInt("photoViewAdRefresh", 0));
        }
        ImageView imageView2 = getBinding().premiumButton;
        // ImageClickListener index 1 serves the premium button, while index 0 serves back.
        imageView2.setOnClickListener(new ImageClickListener(this, 1));
        RelativeLayout relativeLayout = getBinding().castFormImage;
        Activity activity4 = this.activity;
        // Clicks on the cast area are set up through AdManager, with this fragment's statusHelper
        // and a ReceiverListener with index 1.
        AdManager.setupFragmentClick(relativeLayout, activity4, this.statusHelper, new ReceiverListener(this, 1));
        // Registered with the view lifecycle owner, so the callback lasts only as long as this
        // view; it runs the back button's handler with a null view.
        OnBackPressedDispatcher backDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        backDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new ImageClickListener(ImageViewFragment.this, 0).onClick(null);
            }
        });
    }
}
