/*
 * Builds the third onboarding page from three lifecycle callbacks that share the activity, binding
 * and adPrefs fields, so they depend on the framework calling onAttach, onCreateView,
 * onViewCreated and onResume in that order. onCreateView looks up every required child view by ID,
 * fails fast on the first one that is absent, and packs the rest into a
 * FragmentOnBoardThreeBinding. onViewCreated loads AdPreferences through AppHelper and reads its
 * flags to decide which continue and skip controls show and what text, colors and motion they get,
 * then wires click listeners. onResume picks ad unit IDs and a CTA size from the same preferences
 * and passes the binding's ad containers to NativeAdLoaderHelper.
 */
package app.onboard;

import ads.NativeAdLoaderHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import app.base.fragment.ActivityExtrasLambda;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.onBoard.OnBoardFragment;

import app.ads.binding.AdContainerBinding;
import app.ads.binding.FragmentOnBoardThreeBinding;
import app.ads.binding.AdLayoutBinding;



import app.ads.AdPreferences;
import app.ads.config.DevicePickerViewModel;


import app.firebase.helper.AppHelper;


import androidx.viewbinding.ViewBindings;

/**
 * Third onboarding page. It binds its views by hand, styles the continue and skip controls from
 * AdPreferences flags when the view is created, and reloads its ads each time it resumes.
 */
public final class OnBoardThreeFragment extends Fragment {
    public static final int initialIndex = 0;
    /**
     * Set only in onCreateView. Every later use in onViewCreated and onResume checks it for null
     * first.
     */
    public FragmentOnBoardThreeBinding binding;
    /**
     * Host activity stored in onAttach. It serves as the Context for resources, strings,
     * animations, analytics and ad loading in the later callbacks.
     */
    public Activity activity;
    /**
     * Stays null until onViewCreated fills it. onResume dereferences it without a check, so it
     * relies on onViewCreated having run first.
     */
    public AdPreferences adPrefs;

    /**
     * The initializer runs only once, on the first getValue call in onResume. Later resumes reuse
     * the cached value.
     */
    public final Lazy lazyHelper = LazyKt.lazy(OnBoardPageType.FOURTH);
    /**
     * The ViewModel store and default factory both come from requireActivity(), so the
     * DevicePickerViewModel is scoped to the host activity rather than to this fragment. It is
     * created lazily on first access.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DevicePickerViewModel.class), () -> requireActivity().getViewModelStore(), new ActivityExtrasLambda(this, 4), () -> requireActivity().getDefaultViewModelProviderFactory());

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a Context that is not
        // an Activity.
        activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the returned view to the fragment
        // framework, while still letting viewGroup supply layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_on_board_three, viewGroup, false);
        // i always holds the ID currently being looked up. When a lookup returns null, control
        // falls through every nested if to the throw below, and the message names that view. For
        // example, if continueBtn is absent, i is R.id.continueBtn when the exception is built.
        int i = R.id.Two;
        ImageView two = (ImageView) ViewBindings.findChildViewById(inflate, R.id.Two);
        if (two != null) {
            i = R.id.adLayout;
            RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.adLayout);
            if (adLayout != null) {
                // adLayoutMainOne, dotLayout, header and mainContainer are looked up and must
                // exist, but they are not passed into the binding constructor.
                i = R.id.adLayoutMainOne;
                RelativeLayout adLayoutMainOne = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.adLayoutMainOne);
                if (adLayoutMainOne != null) {
                    i = R.id.arrowNext;
                    ImageView arrowNext = (ImageView) ViewBindings.findChildViewById(inflate, R.id.arrowNext);
                    if (arrowNext != null) {
                        i = R.id.background;
                        LottieAnimationView background = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.background);
                        if (background != null) {
                            i = R.id.btnNext;
                            TextView btnNext = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnNext);
                            if (btnNext != null) {
                                i = R.id.center;
                                LinearLayout center = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.center);
                                if (center != null) {
                                    i = R.id.content;
                                    TextView contentTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.content);
                                    if (contentTextView != null) {
                                        i = R.id.continueBtn;
                                        TextView continueBtn = (TextView) ViewBindings.findChildViewById(inflate, R.id.continueBtn);
                                        if (continueBtn != null) {
                                            i = R.id.continueBtnDown;
                                            TextView continueBtnDown = (TextView) ViewBindings.findChildViewById(inflate, R.id.continueBtnDown);
                                            if (continueBtnDown != null) {
                                                i = R.id.dotLayout;
                                                ConstraintLayout dotLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.dotLayout);
                                                if (dotLayout != null) {
                                                    i = R.id.five;
                                                    ImageView five = (ImageView) ViewBindings.findChildViewById(inflate, R.id.five);
                                                    if (five != null) {
                                                        i = R.id.four;
                                                        ImageView four = (ImageView) ViewBindings.findChildViewById(inflate, R.id.four);
                                                        if (four != null) {
                                                            i = R.id.header;
                                                            ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.header);
                                                            if (header != null) {
                                                                i = R.id.heading;
                                                                TextView heading = (TextView) ViewBindings.findChildViewById(inflate, R.id.heading);
                                                                if (heading != null) {
                                                                    // The inflated root must itself be a
                                                                    // ConstraintLayout, or this cast fails before the
                                                                    // mainContainer lookup.
                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                    i = R.id.mainContainer;
                                                                    ConstraintLayout mainContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mainContainer);
                                                                    if (mainContainer != null) {
                                                                        i = R.id.nativeLayoutBottom;
                                                                        View nativeLayoutBottom = ViewBindings.findChildViewById(inflate, R.id.nativeLayoutBottom);
                                                                        if (nativeLayoutBottom != null) {
                                                                            // nativeLayoutBottom is an included layout, so it
                                                                            // gets its own AdLayoutBinding. onResume later reads
                                                                            // the ad frames and loading placeholders from that
                                                                            // nested binding.
                                                                            AdLayoutBinding nativeLayoutBottomBinding = AdLayoutBinding.bind(nativeLayoutBottom);
                                                                            i = R.id.newcenterLayout;
                                                                            RelativeLayout newcenterLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.newcenterLayout);
                                                                            if (newcenterLayout != null) {
                                                                                i = R.id.one;
                                                                                ImageView one = (ImageView) ViewBindings.findChildViewById(inflate, R.id.one);
                                                                                if (one != null) {
                                                                                    i = R.id.skipAnim;
                                                                                    LottieAnimationView skipAnim = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.skipAnim);
                                                                                    if (skipAnim != null) {
                                                                                        i = R.id.skipBtn;
                                                                                        AppCompatButton skipBtn = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.skipBtn);
                                                                                        if (skipBtn != null) {
                                                                                            i = R.id.three;
                                                                                            ImageView three = (ImageView) ViewBindings.findChildViewById(inflate, R.id.three);
                                                                                            if (three != null) {
                                                                                                // The binding is stored only after every lookup
                                                                                                // succeeds, so it is either fully built or left
                                                                                                // unassigned.
                                                                                                binding = new FragmentOnBoardThreeBinding(root, two, adLayout, arrowNext, background, btnNext, center, contentTextView, continueBtn, continueBtnDown, five, four, heading, nativeLayoutBottomBinding, newcenterLayout, one, skipAnim, skipBtn, three);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int ID in i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Initializes the ad loader on first use.
        this.lazyHelper.getValue();
        Activity activity = this.activity;
        AdPreferences adPrefs = this.adPrefs;
        FragmentOnBoardThreeBinding binding = this.binding;
        // A single flag chooses between two sets of values. When it is true, the screen name is
        // "OnBoardThree", the banner ID comes from "onBoardThreeBannerAd", the native ID from
        // "onBoardThreeNativeAd" and the CTA size from "onBoardThreeNatCTASize". When it is false,
        // "OnBoardOne" and the onBoardOne values are used instead.
        String screenName = adPrefs.useOnBoardThreeAds() ? "OnBoardThree" : "OnBoardOne";
        boolean onBoardThree = adPrefs.useOnBoardThreeAds();
        SharedPreferences prefs = adPrefs.prefs;
        String bannerAd;
        if (onBoardThree) {
            // Missing keys fall back to an empty ID, and missing CTA sizes fall back to 0.
            bannerAd = prefs.getString("onBoardThreeBannerAd", "");
        } else {
            bannerAd = prefs.getString("onBoardOneBannerAd", "");
        }
        String bannerAdId = String.valueOf(bannerAd);
        String nativeAd;
        if (adPrefs.useOnBoardThreeAds()) {
            nativeAd = prefs.getString("onBoardThreeNativeAd", "");
        } else {
            nativeAd = adPrefs.getOnBoardOneNativeAd();
        }
        String nativeAdId = String.valueOf(nativeAd);
        int ctaSize;
        if (adPrefs.useOnBoardThreeAds()) {
            ctaSize = prefs.getInt("onBoardThreeNatCTASize", 0);
        } else {
            ctaSize = adPrefs.getOnBoardOneNatCtaSize();
        }
        // Ad loading is skipped when no binding exists, but the IDs above are still read.
        if (binding != null) {
            // choiceAd always comes from the onBoardThree key, whichever way useOnBoardThreeAds
            // went.
            int choiceAd = prefs.getInt("onBoardThreeChoiceAd", 0);
            AdLayoutBinding nativeLayout = (AdLayoutBinding) binding.nativeLayoutBottom;
            ConstraintLayout adsLayout = (ConstraintLayout) nativeLayout.adsLayout;
            FrameLayout nativeAdLarge = (FrameLayout) nativeLayout.nativeAdLarge;
            // Each ad slot (large native, native and banner) is passed as a content frame paired
            // with the root of its AdContainerBinding loading placeholder.
            ConstraintLayout nativeAdLargeLoading = ((AdContainerBinding) nativeLayout.nativeAdLargeLoading).root;
            FrameLayout nativeAdFrame = (FrameLayout) nativeLayout.nativeAd;
            ConstraintLayout nativeAdLoading = ((AdContainerBinding) nativeLayout.nativeAdLoading).root;
            FrameLayout bannerFrame = (FrameLayout) nativeLayout.banner;
            ConstraintLayout bannerLoading = ((AdContainerBinding) nativeLayout.bannerLoading).root;
            // Colors, ad type and timer come from AdPreferences unconditionally, while IDs and CTA
            // size come from the branch chosen above. The text and background colors are converted
            // to strings before the call.
            NativeAdLoaderHelper.loadNativeAd(activity, screenName, choiceAd, adsLayout, nativeAdLarge, nativeAdLargeLoading,
                    nativeAdFrame, nativeAdLoading, bannerFrame, bannerLoading, bannerAdId, nativeAdId,
                    adPrefs.getNativeAdType(), ctaSize, adPrefs.getNativeCtaColor(),
                    String.valueOf(adPrefs.getNativeCtaTextColor()),
                    String.valueOf(adPrefs.getNativeBackgroundColor()), adPrefs.getNativeAdTimer(), 0);
        }
    }

    /**
     * Reads AdPreferences before anything else, because every styling step below and onResume depend on
     * it.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Log.d("checcasdfdsaf", "onViewCreated: ");
        this.adPrefs = AppHelper.getAdPrefs(activity);
        // shouldLogEvent is a static flag shared through OnBoardFragment. Clearing it before
        // logging means "onboard_three" is sent once, until something sets the flag true again.
        if (OnBoardFragment.shouldLogEvent) {
            OnBoardFragment.shouldLogEvent = false;
            AppHelper.logAnalyticsEvent(activity, "onboard_three");
        }
        FragmentOnBoardThreeBinding binding2 = binding;
        if (binding2 != null) {
            Activity activity = this.activity;
            AdPreferences adPrefs = this.adPrefs;
            TextView skipBtn = binding2.skipBtn;
            View skipAnim = binding2.skipAnim;
            // With skip control on, exactly one of the
            // animated and plain skip views is shown. With it off, or without prefs, both are
            // hidden.
            if (adPrefs != null && adPrefs.prefs.getBoolean("onBoardSkipControl", false)) {
                if (adPrefs.prefs.getBoolean("onBoardSwipeAnimated", false)) {
                    skipAnim.setVisibility(View.VISIBLE);
                    skipBtn.setVisibility(View.GONE);
                } else {
                    skipAnim.setVisibility(View.GONE);
                    skipBtn.setVisibility(View.VISIBLE);
                }
            } else {
                skipBtn.setVisibility(View.GONE);
                skipAnim.setVisibility(View.GONE);
            }
            View arrowNext = binding2.arrowNext;
            TextView continueBtnDown = binding2.continueBtnDown;
            TextView continueBtn = binding2.continueBtn;
            TextView btnNext = binding2.btnNext;
            // With "onBoardBtnType" set, all three continue variants get the ad_bg background and
            // white text, and the next arrow is animated. Otherwise they keep their layout
            // styling.
            if (adPrefs != null && adPrefs.prefs.getBoolean("onBoardBtnType", false)) {
                btnNext.setBackgroundResource(R.drawable.ad_bg);
                btnNext.setTextColor(activity.getResources().getColor(R.color.white));
                continueBtn.setBackgroundResource(R.drawable.ad_bg);
                continueBtn.setTextColor(activity.getResources().getColor(R.color.white));
                continueBtnDown.setBackgroundResource(R.drawable.ad_bg);
                continueBtnDown.setTextColor(activity.getResources().getColor(R.color.white));
                AppHelper.animateNextArrow((ImageView) arrowNext, activity);
            }
            // onBoardPos picks exactly one continue control: 1 shows btnNext, 2 shows continueBtn,
            // 3 shows continueBtnDown. Any other value, or null prefs, leaves the visibilities
            // from the layout.
            Integer onBoardPos = adPrefs != null ? adPrefs.getOnBoardPos() : null;
            if (onBoardPos != null && onBoardPos.intValue() == 1) {
                btnNext.setVisibility(View.VISIBLE);
                continueBtn.setVisibility(View.GONE);
                continueBtnDown.setVisibility(View.GONE);
            } else if (onBoardPos != null && onBoardPos.intValue() == 2) {
                continueBtn.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.GONE);
                continueBtnDown.setVisibility(View.GONE);
            } else if (onBoardPos != null && onBoardPos.intValue() == 3) {
                continueBtnDown.setVisibility(View.VISIBLE);
                continueBtn.setVisibility(View.GONE);
                btnNext.setVisibility(View.GONE);
            }
            // This runs after the position step, so it overrides it. For example, with onBoardPos
            // 1 and onBoardTextStart 2, btnNext is first shown and then hidden here, and arrowNext
            // becomes visible in its place.
            if (adPrefs != null && adPrefs.prefs.getInt("onBoardTextStart", 0) == 2) {
                btnNext.setVisibility(View.GONE);
                arrowNext.setVisibility(View.VISIBLE);
            }
            // onBoardTextEnd labels all three controls the same way: 1 gives done, 2 gives
            // continue, 3 gives get started. Other values keep the text from the layout.
            Integer textEnd = adPrefs != null ? Integer.valueOf(adPrefs.prefs.getInt("onBoardTextEnd", 0)) : null;
            if (textEnd != null && textEnd.intValue() == 1) {
                continueBtn.setText(activity.getString(R.string.done));
                continueBtnDown.setText(activity.getString(R.string.done));
                btnNext.setText(activity.getString(R.string.done));
            } else if (textEnd != null && textEnd.intValue() == 2) {
                continueBtn.setText(activity.getString(R.string.continue_));
                continueBtnDown.setText(activity.getString(R.string.continue_));
                btnNext.setText(activity.getString(R.string.continue_));
            } else if (textEnd != null && textEnd.intValue() == 3) {
                continueBtn.setText(activity.getString(R.string.get_started));
                continueBtnDown.setText(activity.getString(R.string.get_started));
                btnNext.setText(activity.getString(R.string.get_started));
            }
            // One shake Animation instance is started on both continue buttons, and btnNext
            // bounces.
            if (adPrefs != null && adPrefs.prefs.getBoolean("onBoardBtnAnimated", false)) {
                Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.bounce);
                Animation loadAnimation2 = AnimationUtils.loadAnimation(activity, R.anim.shake);
                continueBtn.startAnimation(loadAnimation2);
                continueBtnDown.startAnimation(loadAnimation2);
                btnNext.startAnimation(loadAnimation);
            }
            ImageView one = (ImageView) binding2.one;
            ImageView two = binding2.Two;
            ImageView three = (ImageView) binding2.three;
            ImageView four = (ImageView) binding2.four;
            ImageView five = (ImageView) binding2.five;
            // The page-indicator dots are handed to AppHelper together with the prefs, which may
            // still be null here.
            AppHelper.showPageDots(activity, adPrefs, one, two, three, four, five);
        }
        FragmentOnBoardThreeBinding binding3 = binding;
        if (binding3 != null) {
            View btnNext = binding3.btnNext;
            if (btnNext != null) {
                // Each tappable control gets its own OnBoardClickListener built with this fragment
                // and a distinct int from 0 to 4: btnNext 0, continueBtnDown 1, continueBtn 2,
                // skipBtn 3, skipAnim 4.
                btnNext.setOnClickListener(new OnBoardClickListener(this, 0));
            }
        }
        FragmentOnBoardThreeBinding binding4 = binding;
        if (binding4 != null) {
            View continueBtnDown = binding4.continueBtnDown;
            if (continueBtnDown != null) {
                continueBtnDown.setOnClickListener(new OnBoardClickListener(this, 1));
            }
        }
        FragmentOnBoardThreeBinding binding5 = binding;
        if (binding5 != null) {
            View continueBtn = binding5.continueBtn;
            if (continueBtn != null) {
                continueBtn.setOnClickListener(new OnBoardClickListener(this, 2));
            }
        }
        FragmentOnBoardThreeBinding binding6 = binding;
        if (binding6 != null) {
            // The listener is attached whether or not the skip control was made visible above.
            View skipBtn = (AppCompatButton) binding6.skipBtn;
            if (skipBtn != null) {
                skipBtn.setOnClickListener(new OnBoardClickListener(this, 3));
            }
        }
        FragmentOnBoardThreeBinding binding7 = binding;
        if (binding7 != null) {
            View skipAnim = (LottieAnimationView) binding7.skipAnim;
            if (skipAnim != null) {
                skipAnim.setOnClickListener(new OnBoardClickListener(this, 4));
            }
        }
        FragmentOnBoardThreeBinding binding8 = binding;
        if (binding8 != null) {
            View skipAnim = (LottieAnimationView) binding8.skipAnim;
            if (skipAnim != null) {
                skipAnim.setVisibility(View.GONE);
            }
        }
        FragmentOnBoardThreeBinding binding9 = binding;
        if (binding9 != null) {
            View skipBtn = (AppCompatButton) binding9.skipBtn;
            if (skipBtn != null) {
                skipBtn.setVisibility(View.GONE);
            }
        }
    }
}
