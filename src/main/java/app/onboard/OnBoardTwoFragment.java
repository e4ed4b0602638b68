/*
 * Shows an onboarding page that builds its view binding by hand, then sets up the skip controls,
 * next/continue buttons, styling, animations and page dots from flags in AdPreferences, attaches
 * click listeners, and on resume loads native or banner ads into the bottom ad container. State
 * passes between the lifecycle callbacks through fields: onAttach stores the Activity,
 * onCreateView sets binding, and onViewCreated sets adPrefs. onViewCreated and onResume both read
 * those fields and throw IllegalStateException when the Activity is missing. onResume uses adPrefs
 * without loading it again, so it depends on onViewCreated having run first, which the normal
 * fragment lifecycle order provides.
 */
package app.onboard;

import app.ads.AdPreferences;
import app.ads.binding.AdContainerBinding;
import app.ads.binding.AdLayoutBinding;
import app.ads.binding.OnBoardPageBinding;
import app.ads.config.DevicePickerViewModel;
import app.base.fragment.ActivityExtrasLambda;
import app.firebase.helper.AppHelper;
import ads.NativeAdLoaderHelper;
import androidx.viewbinding.ViewBindings;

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
import android.widget.Button;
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.onBoard.OnBoardFragment;

public final class OnBoardTwoFragment extends Fragment {


    //    new viewmodel instance
    public final Lazy viewModel;

    /**
     * Both lazies are only created here and are resolved later: the ad helper in onResume, the
     * view model on the first getViewModel call.
     */
    public OnBoardTwoFragment() {
        this.nativeAdHelper = LazyKt.lazy(OnBoardPageType.FIFTH);
        // The store and factory lambdas call requireActivity, so the view model is scoped to the
        // host Activity and is shared with other fragments of that Activity that ask for the same
        // class. Resolving the value before the fragment is attached makes requireActivity throw.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DevicePickerViewModel.class), () -> requireActivity().getViewModelStore(), new ActivityExtrasLambda(this, 5), () -> requireActivity().getDefaultViewModelProviderFactory());
    }

    /**
     * The first call creates or fetches the activity-scoped instance through the lazy created in
     * the constructor, and later calls return the cached value.
     */
    public final DevicePickerViewModel getViewModel() {
        return (DevicePickerViewModel) viewModel.getValue();
    }

    /**
     * Assigned only at the end of a successful onCreateView; every later callback checks it for
     * null before touching views.
     */
    public OnBoardPageBinding binding;
    public final Lazy nativeAdHelper;
    /**
     * Loaded in onViewCreated from the stored Activity; onResume reads it directly and so needs
     * onViewCreated to have run.
     */
    public AdPreferences adPrefs;
    /**
     * The host Activity, cast from the attach context. It is needed both as a Context for
     * resources and preferences and as an Activity for the ad loader.
     */
    public Activity activity;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is always hosted directly by an Activity; any other
        // Context type throws ClassCastException here.
        Activity activity1 = (Activity) context;
        this.activity = activity1;

    }


    public static final int START_INDEX = 0;


    /**
     * Finds each required child one at a time in a nested chain; only when all are present does it
     * build OnBoardPageBinding and return the root. If any lookup returns null, control falls out
     * of the chain to the throw at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_on_board_two, container, false);
        // i always holds the ID of the view being looked up, so after a failed lookup it names
        // exactly the missing view. For example, if R.id.four is absent, i equals R.id.four when
        // the chain exits.
        int i = R.id.Two;
        ImageView Two = (ImageView) ViewBindings.findChildViewById(view, i);
        if (Two != null) {
            i = R.id.adLayout;
            RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (adLayout != null) {
                i = R.id.adLayoutMainOne;
                RelativeLayout adLayoutMainOne = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (adLayoutMainOne != null) {
                    i = R.id.arrowNext;
                    ImageView arrowNext = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (arrowNext != null) {
                        i = R.id.background;
                        LottieAnimationView background = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                        if (background != null) {
                            i = R.id.btnNext;
                            TextView btnNext = (TextView) ViewBindings.findChildViewById(view, i);
                            if (btnNext != null) {
                                i = R.id.btnNextArrow;
                                ImageView btnNextArrow = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (btnNextArrow != null) {
                                    i = R.id.center;
                                    // center, content and heading must be present for the chain to
                                    // continue, but they are not passed to the binding.
                                    LinearLayout center = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (center != null) {
                                        i = R.id.content;
                                        TextView content = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (content != null) {
                                            i = R.id.continueBtn;
                                            TextView continueBtn = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (continueBtn != null) {
                                                i = R.id.continueBtnArrow;
                                                ImageView continueBtnArrow = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (continueBtnArrow != null) {
                                                    i = R.id.continueBtnDown;
                                                    TextView continueBtnDown = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (continueBtnDown != null) {
                                                        i = R.id.continueBtnDownArrow;
                                                        ImageView continueBtnDownArrow = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (continueBtnDownArrow != null) {
                                                            i = R.id.dotLayout;
                                                            ConstraintLayout dotLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                            if (dotLayout != null) {
                                                                i = R.id.five;
                                                                ImageView five = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                if (five != null) {
                                                                    i = R.id.four;
                                                                    ImageView four = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (four != null) {
                                                                        i = R.id.header;
                                                                        ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (header != null) {
                                                                            i = R.id.heading;
                                                                            TextView heading = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (heading != null) {
                                                                                // The inflated root is cast to ConstraintLayout, so
                                                                                // the layout's root element must be of that type. It
                                                                                // is passed to the binding twice, once as the root
                                                                                // and once in the position of a container view.
                                                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                i = R.id.mainContainer;
                                                                                ConstraintLayout mainContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (mainContainer != null) {
                                                                                    i = R.id.nativeLayoutBottom;
                                                                                    View nativeLayoutBottom = ViewBindings.findChildViewById(view, i);
                                                                                    if (nativeLayoutBottom != null) {
                                                                                        // The bottom ad area is an included layout, so it
                                                                                        // gets its own AdLayoutBinding; onResume later
                                                                                        // unpacks that binding's containers and
                                                                                        // placeholders.
                                                                                        AdLayoutBinding nativeLayoutBottom1 = AdLayoutBinding.bind(nativeLayoutBottom);
                                                                                        i = R.id.newcenterLayout;
                                                                                        RelativeLayout newcenterLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                        if (newcenterLayout != null) {
                                                                                            i = R.id.one;
                                                                                            ImageView one = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                            if (one != null) {
                                                                                                i = R.id.skipAnim;
                                                                                                LottieAnimationView skipAnim = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                                                                                                if (skipAnim != null) {
                                                                                                    i = R.id.skipBtn;
                                                                                                    AppCompatButton skipBtn = (AppCompatButton) ViewBindings.findChildViewById(view, i);
                                                                                                    if (skipBtn != null) {
                                                                                                        i = R.id.three;
                                                                                                        ImageView three = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (three != null) {
                                                                                                            binding = new OnBoardPageBinding(rootView, Two, adLayout, adLayoutMainOne, arrowNext, background, btnNext, btnNextArrow, continueBtn, continueBtnArrow, continueBtnDown, continueBtnDownArrow, five, four, header, rootView, mainContainer, nativeLayoutBottom1, newcenterLayout, one, skipAnim, skipBtn, three, 1);
                                                                                                            return rootView;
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
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored ID into
        // its "package:type/entry" name for the exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * Loads the ad into the bottom container each time the page resumes. The ad unit keys and size
     * come from this page's settings when the page-two ad flag is on, and from the page-one
     * settings otherwise.
     */
    @Override
    public final void onResume() {
        super.onResume();

//        Banner
        NativeAdLoaderHelper nativeHelper = (NativeAdLoaderHelper) this.nativeAdHelper.getValue();
        Object context = this.activity;
        // onAttach always runs before onResume, so this fires only if the attach step stored
        // nothing.
        if (context == null) {
            throw new IllegalStateException("activity has not been initialized");
        }
        // Setup Nativ adds

        AdPreferences adPrefs = this.adPrefs;
        OnBoardPageBinding fragmentSettingBinding = this.binding;
        // When isOnBoardTwoAdsEnabled is false, this page reuses page one's screen key, banner and
        // native IDs and CTA size. When it is true, all four come from the OnBoardTwo keys.
        String nextScreenKey = adPrefs.isOnBoardTwoAdsEnabled() ? "OnBoardTwo" : "OnBoardOne";
        // Missing keys fall back to an empty string, and the CTA size falls back to 0.
        String appLovinBanner = adPrefs.isOnBoardTwoAdsEnabled() ? String.valueOf(adPrefs.prefs.getString("onBoardTwoBannerAd", "")) : String.valueOf(adPrefs.prefs.getString("onBoardOneBannerAd", ""));
        String appLovinNative = adPrefs.isOnBoardTwoAdsEnabled() ? String.valueOf(adPrefs.prefs.getString("onBoardTwoNativeAd", "")) : String.valueOf(adPrefs.getOnBoardOneNativeAd());
        int appLovinSize = adPrefs.isOnBoardTwoAdsEnabled() ? adPrefs.prefs.getInt("onBoardTwoNatCTASize", 0) : adPrefs.getOnBoardOneNatCtaSize();
        // The ad is loaded only when onCreateView has produced a binding; otherwise onResume does
        // nothing more after the setup above.
        if (fragmentSettingBinding != null) {
            // Retrieve the flags for the adds type
            int choiceAd = adPrefs.prefs.getInt("onBoardTwoChoiceAd", 0);
            AdLayoutBinding adViews = fragmentSettingBinding.nativeLayoutBottom;
            // The three ad kinds (large native, small native, banner) each come as a container
            // plus a placeholder root. They are passed in that fixed order, and the static loader
            // relies on that order.
            ConstraintLayout constraintLayout = (ConstraintLayout) adViews.adsLayout;
            FrameLayout frameLayout = (FrameLayout) adViews.nativeAdLarge;
            ConstraintLayout constraintLayout2 = ((AdContainerBinding) adViews.nativeAdLargePlaceholder).root;
            FrameLayout frameLayout2 = (FrameLayout) adViews.nativeAd;
            ConstraintLayout constraintLayout3 = ((AdContainerBinding) adViews.nativeAdPlaceholder).root;
            FrameLayout frameLayout3 = (FrameLayout) adViews.banner;
            ConstraintLayout constraintLayout4 = ((AdContainerBinding) adViews.bannerPlaceholder).root;
            // The styling values (ad type, CTA and text colors, background color) are read fresh
            // from preferences on each resume, so changed remote settings take effect the next
            // time the page resumes.
            NativeAdLoaderHelper.loadNativeAd((Activity) context, nextScreenKey, choiceAd, constraintLayout, frameLayout, constraintLayout2, frameLayout2, constraintLayout3, frameLayout3, constraintLayout4, appLovinBanner, appLovinNative, adPrefs.getNativeAdType(), appLovinSize, adPrefs.getCtaBackgroundColor(), String.valueOf(adPrefs.getCtaTextColor()), String.valueOf(adPrefs.getAdTextColor()), adPrefs.getAdBackgroundColor(), 0);

        }
    }


    /**
     * Configures the page once its view exists. It needs the stored Activity and throws at the end
     * when it is missing. The adPrefs it loads are also what onResume uses.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Writes a debug log line each time the view is created.
        Log.d("checcasdfdsaf", "onViewCreated: ");


        Activity activity = this.activity;
        if (activity != null) {
            // adPrefs must be set before any branch below, because the skip, button, text and
            // animation choices all read from it.
            this.adPrefs = AppHelper.getAdPreferences(activity);
            // The flag lives on OnBoardFragment, so it is shared across instances. It is cleared
            // before logging, which sends "onboard_two" only once while the flag stays false, even
            // if the view is recreated.
            if (OnBoardFragment.shouldLogOnBoardTwo) {
                OnBoardFragment.shouldLogOnBoardTwo = false;
                Activity activity1 = this.activity;
                if (activity1 != null) {
                    AppHelper.logAnalyticsEvent(activity1, "onboard_two");
                } else {
                    throw new IllegalStateException("activity has not been initialized");
                }

            }
            OnBoardPageBinding fragmentSettingBinding = this.binding;
            if (fragmentSettingBinding != null) {
                Activity activity1 = this.activity;
                if (activity1 != null) {
                    AdPreferences adPrefs = this.adPrefs;
                    Button button = fragmentSettingBinding.skipBtn;
                    View view2 = fragmentSettingBinding.skipAnim;
                    // With skip control off or unset, both the skip button and the skip animation
                    // are hidden. With it on, onBoardSwipeAnimated picks one of the two to show
                    // and hides the other.
                    if (adPrefs != null && adPrefs.prefs.getBoolean("onBoardSkipControl", false)) {
                        if (adPrefs.prefs.getBoolean("onBoardSwipeAnimated", false)) {
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) view2;
                            lottieAnimationView.setVisibility(View.VISIBLE);

                            AppCompatButton appCompatButton = (AppCompatButton) button;
                            appCompatButton.setVisibility(View.GONE);
                        } else {
                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) view2;
                            lottieAnimationView2.setVisibility(View.GONE);

                            AppCompatButton appCompatButton2 = (AppCompatButton) button;
                            appCompatButton2.setVisibility(View.VISIBLE);

                        }

                    } else {
                        AppCompatButton appCompatButton3 = (AppCompatButton) button;
                        appCompatButton3.setVisibility(View.GONE);
                        LottieAnimationView lottieAnimationView3 = (LottieAnimationView) view2;
                        lottieAnimationView3.setVisibility(View.GONE);
                    }
                    // Configure button types and visibility
                    ImageView nextArrow = fragmentSettingBinding.arrowNext;
                    View button5 = fragmentSettingBinding.continueBtnDown;
                    View button3 = fragmentSettingBinding.continueBtn;
                    TextView button2 = fragmentSettingBinding.btnNext;
                    // Set button background and text color
                    if (adPrefs != null && adPrefs.prefs.getBoolean("onBoardBtnType", false)) {
                        button2.setBackgroundResource(R.drawable.ad_bg);
                        button2.setTextColor(activity1.getResources().getColor(R.color.white));
                        TextView textView = (TextView) button3;
                        textView.setBackgroundResource(R.drawable.ad_bg);
                        textView.setTextColor(activity1.getResources().getColor(R.color.white));
                        TextView textView2 = (TextView) button5;
                        textView2.setBackgroundResource(R.drawable.ad_bg);
                        textView2.setTextColor(activity1.getResources().getColor(R.color.white));
                        AppHelper.animateNextArrow(nextArrow, activity1);
                    }

                    // Show button based on preferences

                    Integer valueOf = adPrefs != null ? adPrefs.getOnBoardBtnPosition() : null;
                    if (valueOf == null || valueOf.intValue() != 1) {
                        if (valueOf == null || valueOf.intValue() != 2) {
                            if (valueOf != null && valueOf.intValue() == 3) {
                                TextView textView3 = (TextView) button5;
                                textView3.setVisibility(View.VISIBLE);
                                TextView textView4 = (TextView) button3;
                                textView4.setVisibility(View.GONE);
                                button2.setVisibility(View.GONE);
                            }
                        } else {
                            TextView textView5 = (TextView) button3;
                            textView5.setVisibility(View.VISIBLE);
                            button2.setVisibility(View.GONE);
                            TextView textView6 = (TextView) button5;
                            textView6.setVisibility(View.GONE);
                        }
                    } else {
                        button2.setVisibility(View.VISIBLE);
                        TextView textView7 = (TextView) button3;
                        textView7.setVisibility(View.GONE);
                        TextView textView8 = (TextView) button5;
                        textView8.setVisibility(View.GONE);
                    }
                    // Set button text
                    Integer valueOf2 = adPrefs != null ? adPrefs.prefs.getInt("onBoardTextStart", 0) : null;
                    if (valueOf2 == null || valueOf2.intValue() != 1) {
                        // Mode 2 swaps btnNext for the arrow whatever the position setting is;
                        // modes other than 1 and 2 change nothing.
                        if (valueOf2 != null && valueOf2.intValue() == 2) {
                            button2.setVisibility(View.GONE);
                            nextArrow.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Reaching this branch means valueOf2 is 1, so adPrefs is non-null. The
                        // Integer from getOnBoardBtnPosition is unboxed for the comparison.
                        if (adPrefs.getOnBoardBtnPosition() == 1) {
                            button2.setVisibility(View.VISIBLE);
                            nextArrow.setVisibility(View.GONE);
                        }
                        // Mode 1 sets the same "next" string on all three buttons, including the
                        // ones the position step hid.
                        button2.setText(activity1.getString(R.string.next));
                        ((TextView) button3).setText(activity1.getString(R.string.next));
                        ((TextView) button5).setText(activity1.getString(R.string.next));
                    }
                    // Start button animations
                    if (adPrefs != null) {
                        SharedPreferences sharedPreferences = adPrefs.prefs;
                        // When onBoardBtnAnimated is set, the two continue buttons share one shake
                        // Animation instance and btnNext gets a bounce.
                        if (sharedPreferences.getBoolean("onBoardBtnAnimated", false)) {
                            Animation loadAnimation = AnimationUtils.loadAnimation(activity1, R.anim.bounce);
                            Animation loadAnimation2 = AnimationUtils.loadAnimation(activity1, R.anim.shake);
                            ((TextView) button3).startAnimation(loadAnimation2);
                            ((TextView) button5).startAnimation(loadAnimation2);
                            button2.startAnimation(loadAnimation);
                        }
                    }

                    // Retrieve dots

                    ImageView imageView = fragmentSettingBinding.one;
                    ImageView imageView2 = fragmentSettingBinding.two;
                    ImageView imageView3 = fragmentSettingBinding.three;
                    ImageView imageView4 = fragmentSettingBinding.four;
                    ImageView imageView5 = fragmentSettingBinding.five;
                    // The five page dots are handed to AppHelper with the preferences, which
                    // decides how they are shown for this page.
                    AppHelper.showPageDots(activity1, adPrefs, imageView, imageView2, imageView3, imageView4, imageView5);

                } else {
                    throw new IllegalStateException("activity has not been initialized");
                }
            }
            // Set click listeners for each button

            OnBoardPageBinding fragmentSettingBinding2 = this.binding;
            // Each clickable view gets its own OnBoardTwoClickListener, told apart by a distinct
            // integer from 0 to 7. Each assignment first checks that the binding exists.
            if (fragmentSettingBinding2 != null) {
                View btnNextArrow = fragmentSettingBinding2.btnNextArrow;
                if (btnNextArrow != null) {
                    btnNextArrow.setOnClickListener(new OnBoardTwoClickListener(this, 0));
                }
            }
            OnBoardPageBinding fragmentSettingBinding3 = this.binding;
            if (fragmentSettingBinding3 != null) {
                View continueBtnDownArrow = fragmentSettingBinding3.continueBtnDownArrow;
                if (continueBtnDownArrow != null) {
                    continueBtnDownArrow.setOnClickListener(new OnBoardTwoClickListener(this, 1));
                }
            }
            OnBoardPageBinding fragmentSettingBinding4 = this.binding;
            if (fragmentSettingBinding4 != null) {
                View continueArrow = fragmentSettingBinding4.continueBtnArrow;
                if (continueArrow != null) {
                    continueArrow.setOnClickListener(new OnBoardTwoClickListener(this, 2));
                }
            }
            OnBoardPageBinding fragmentSettingBinding5 = this.binding;
            if (fragmentSettingBinding5 != null) {
                TextView tvNext = fragmentSettingBinding5.btnNext;
                if (tvNext != null) {
                    tvNext.setOnClickListener(new OnBoardTwoClickListener(this, 3));
                }
            }
            OnBoardPageBinding fragmentSettingBinding6 = this.binding;
            if (fragmentSettingBinding6 != null) {
                TextView textView2 = (TextView) fragmentSettingBinding6.continueBtnDown;
                if (textView2 != null) {
                    textView2.setOnClickListener(new OnBoardTwoClickListener(this, 4));
                }
            }
            OnBoardPageBinding fragmentSettingBinding7 = this.binding;
            if (fragmentSettingBinding7 != null) {
                TextView textView3 = (TextView) fragmentSettingBinding7.continueBtn;
                if (textView3 != null) {
                    textView3.setOnClickListener(new OnBoardTwoClickListener(this, 5));
                }
            }
            // Set click listeners for skip button and animation

            OnBoardPageBinding fragmentSettingBinding8 = this.binding;
            // The skip button and the skip animation get separate listeners, 6 and 7, so both skip
            // styles stay clickable whichever one the preference step made visible.
            if (fragmentSettingBinding8 != null) {
                AppCompatButton appCompatButton4 = (AppCompatButton) fragmentSettingBinding8.skipBtn;
                if (appCompatButton4 != null) {
                    appCompatButton4.setOnClickListener(new OnBoardTwoClickListener(this, 6));
                }
            }
            OnBoardPageBinding fragmentSettingBinding9 = this.binding;
            if (fragmentSettingBinding9 != null) {
                LottieAnimationView lottieAnimationView4 = (LottieAnimationView) fragmentSettingBinding9.skipAnim;
                if (lottieAnimationView4 != null) {
                    lottieAnimationView4.setOnClickListener(new OnBoardTwoClickListener(this, 7));
                }
            }
        } else


        {
            // Reached when onAttach stored no Activity; the page then gets no preferences, styling
            // or listeners.
            throw new IllegalStateException("activity has not been initialized");
        }
    }
}
