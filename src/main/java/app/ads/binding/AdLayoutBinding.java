/*
 * Gives one holder type to an ad slot, the splash screen, the media list screen and the IR brand
 * picker, each filled by bind or by its own constructor. Fields typed Object are shared between
 * layouts, so one field holds an ad view under one layout and a content view under another.
 * Callers must know which layout built an instance before casting a field. bind looks up the
 * ad-slot views by id, wraps each placeholder it finds in an AdContainerBinding, and then points
 * the alias fields at those same objects. Fields that the chosen constructor or bind does not set
 * stay null.
 */
package app.ads.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvevel.universalcontrol.R;

/**
 * Binding of an ad slot (layout_ad: large native, native and banner frames, each with its loading
 * placeholder; layout_splash_ad: one banner frame with its placeholder) and of the splash screen
 * (fragment_splash), whose ad slot is innerBinding.
 */
public final class AdLayoutBinding {
    public final View root;
    public TextView actions;
    /**
     * Typed Object because bind stores the adLoading placeholder's AdContainerBinding here (or
     * null), while the splash constructor stores the inner AdLayoutBinding.
     */
    public Object innerBinding;
    public TextView alertText;
    public TextView appName;
    public AppCompatButton buttonContinue;
    public ImageView imgAppIcon;
    public ProgressBar mProgress;
    /**
     * Set only by bind; null when the bound view has no adFrame.
     */
    public View adFrame;
    public Object adsLayout;
    public Object nativeAdLarge;
    public Object nativeAdLargePlaceholder;
    public Object nativeAd;
    public Object nativeAdPlaceholder;
    public Object banner;
    public Object bannerPlaceholder;
    /**
     * bind sets the loading and container fields to the same placeholder objects as the matching
     * placeholder fields.
     */
    public Object nativeAdLargeLoading;
    public Object nativeAdLoading;
    public Object bannerLoading;
    public Object nativeAdLargeContainer;
    public Object nativeAdContainer;
    public Object bannerContainer;
    // The media list screen (fragment_list_items) is bound by this class too; each of its views
    // shares a field with the ad slot's: adLayout/bannerPlaceholder, back/nativeAd,
    // premium/nativeAdLarge, list/nativeAdPlaceholder, title/nativeAdLargePlaceholder.
    public Object adLayoutOrBannerPlaceholder;
    public Object backOrNativeAd;
    public Object premiumOrNativeAdLarge;
    public Object recyclerOrNativePlaceholder;
    public Object titleOrLargePlaceholder;
    // The IR brand picker (fragment_remote_infrared_category) too: root/banner, back/nativeAd,
    // premium/bannerPlaceholder, logo grid/nativeAdPlaceholder, brand list/nativeAdLargePlaceholder.
    public Object bannerOrRoot;
    public Object nativeAdOrBackButton;
    public Object containerBannerOrPremiumButton;
    public Object containerSmallOrRecyclerView;
    public Object containerLargeOrRecyclerViewList;

    public AdLayoutBinding(ConstraintLayout root, TextView actions, AdLayoutBinding innerBinding, TextView alertText, TextView appName,
            AppCompatButton buttonContinue, ImageView imgAppIcon, ProgressBar mProgress) {
        // Splash screen: only these eight fields are set, and every ad-slot and shared field stays
        // null.
        this.root = root;
        this.actions = actions;
        this.innerBinding = innerBinding;
        this.alertText = alertText;
        this.appName = appName;
        this.buttonContinue = buttonContinue;
        this.imgAppIcon = imgAppIcon;
        this.mProgress = mProgress;
    }

    /** The media list screen. */
    public AdLayoutBinding(ConstraintLayout root, AdLayoutBinding adLayout, ImageView back, ConstraintLayout mAdLayout,
            ImageView premium, View recycler, ConstraintLayout toolbar, TextView title) {
        // Each view goes into the shared field named after both of its roles, e.g. back into
        // backOrNativeAd, so the plain ad-slot fields such as nativeAd stay null here.
        this.root = root;
        this.adLayoutOrBannerPlaceholder = adLayout;
        this.backOrNativeAd = back;
        this.premiumOrNativeAdLarge = premium;
        this.recyclerOrNativePlaceholder = recycler;
        this.titleOrLargePlaceholder = title;
    }

    /** The IR brand picker. */
    public AdLayoutBinding(FrameLayout root, ImageView back, ConstraintLayout header, ConstraintLayout headerAction,
            ImageView htu, ImageView premium, RecyclerView logos, RecyclerView brands) {
        // The root fills both root and bannerOrRoot; the logo grid and the brand list go into the
        // two shared fields named for RecyclerViews.
        this.root = root;
        this.bannerOrRoot = root;
        this.nativeAdOrBackButton = back;
        this.containerBannerOrPremiumButton = premium;
        this.containerSmallOrRecyclerView = logos;
        this.containerLargeOrRecyclerViewList = brands;
    }

    /**
     * Only bind calls this, so every other field is null until bind assigns it.
     */
    private AdLayoutBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Binds an ad slot: its root is adsLayout; each frame and placeholder that the slot has is bound. */
    public static AdLayoutBinding bind(View view) {
        AdLayoutBinding binding = new AdLayoutBinding(view);
        // adsLayout is the passed view itself, not the result of a lookup.
        binding.adsLayout = view;
        // findViewById gives null when the layout has no view with that id, and that null is
        // stored as is, so a slot lacking a frame keeps a null field.
        binding.adFrame = view.findViewById(R.id.adFrame);
        binding.innerBinding = placeholder(view, R.id.adLoading);
        binding.nativeAdLarge = view.findViewById(R.id.nativeAdLarge);
        binding.nativeAdLargePlaceholder = placeholder(view, R.id.nativeAdLargePlaceholder);
        binding.nativeAd = view.findViewById(R.id.nativeAd);
        binding.nativeAdPlaceholder = placeholder(view, R.id.nativeAdPlaceholder);
        binding.banner = view.findViewById(R.id.banner);
        binding.bannerPlaceholder = placeholder(view, R.id.bannerPlaceholder);
        // These aliases hold the same AdContainerBinding objects as the placeholder fields, not
        // new wrappers, so a change made through either name shows on both.
        binding.nativeAdLargeLoading = binding.nativeAdLargePlaceholder;
        binding.nativeAdLoading = binding.nativeAdPlaceholder;
        binding.bannerLoading = binding.bannerPlaceholder;
        binding.nativeAdLargeContainer = binding.nativeAdLargePlaceholder;
        binding.nativeAdContainer = binding.nativeAdPlaceholder;
        binding.bannerContainer = binding.bannerPlaceholder;
        // Gives the shared fields their ad-slot meaning, so a slot binding read through the
        // list-screen names yields its banner placeholder, native ad, large native ad and
        // placeholders.
        binding.adLayoutOrBannerPlaceholder = binding.bannerPlaceholder;
        binding.backOrNativeAd = binding.nativeAd;
        binding.premiumOrNativeAdLarge = binding.nativeAdLarge;
        binding.recyclerOrNativePlaceholder = binding.nativeAdPlaceholder;
        binding.titleOrLargePlaceholder = binding.nativeAdLargePlaceholder;
        return binding;
    }

    /**
     * Returns null for an absent id instead of wrapping null, so a missing placeholder becomes a
     * null field rather than a binding whose root is null.
     */
    private static AdContainerBinding placeholder(View root, int id) {
        View view = root.findViewById(id);
        return view == null ? null : AdContainerBinding.bind(view);
    }
}
