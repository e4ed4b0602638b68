/*
 * Shows the first onboarding page: it binds the page's views by hand, arranges and styles them
 * from stored ad preferences, wires their clicks, and fills the page's ad slots each time it
 * resumes. The lifecycle builds the shared state in order: onAttach stores the host activity,
 * onCreateView builds binding, onViewCreated loads adPreferences and configures the views, and
 * onResume passes the ad containers and preference values to NativeAdLoaderHelper. onDestroyView
 * clears binding, and the later callbacks skip their view work when binding is null.
 * DevicePickerViewModel comes from the activity's ViewModelStore, so fragments of the same
 * activity share one instance.
 */
package app.onboard;

import app.ads.binding.AdContainerBinding;
import app.ads.binding.AdLayoutBinding;
import app.ads.binding.OnBoardPageBinding;
import app.ads.AdPreferences;
import app.ads.config.DevicePickerViewModel;
import app.base.fragment.ActivityExtrasLambda;
import app.firebase.helper.AppHelper;
import ads.NativeAdLoaderHelper;
import checks.NullChecks;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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



public final class OnBoardOneFragment extends Fragment {
    /**
     * Non-null only from onCreateView until onDestroyView; code outside that window must check it
     * before touching views.
     */
    public OnBoardPageBinding binding;
    /**
     * Set in onAttach. Each later read that finds it null takes a throwing branch instead of
     * continuing.
     */
    public Activity activity;
    /**
     * Loaded in onViewCreated and read again in onResume, which relies on onViewCreated having
     * already run in the fragment lifecycle.
     */
    public AdPreferences adPreferences;
    public final Lazy viewModel;
    /**
     * Built from the initializer passed to lazy. onResume casts its value to NativeAdLoaderHelper,
     * so that initializer must produce one or the cast fails.
     */
    public final Lazy adState = LazyKt.lazy(OnBoardPageType.THIRD);

    /**
     * The first read creates or fetches the activity-scoped model through the lambdas given in the
     * constructor. Those lambdas call requireActivity, so this must run only while the fragment is
     * attached, otherwise requireActivity throws IllegalStateException.
     */
    public final DevicePickerViewModel getViewModel() {
        return (DevicePickerViewModel) viewModel.getValue();
    }

    public OnBoardOneFragment() {
        super();
        // Only the lazy wrapper is created here; the store and factory lambdas run on first
        // getValue, after the fragment has an activity. Using the activity's ViewModelStore
        // instead of the fragment's own keeps the model alive across this fragment's views and
        // shares it with sibling fragments.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DevicePickerViewModel.class), () -> requireActivity().getViewModelStore(), new ActivityExtrasLambda(this, 3), () -> requireActivity().getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException; the stored
        // reference feeds the ad loader, the preferences and the resource lookups below.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        View result = inflater.inflate(R.layout.fragment_on_board_one, container, false);
        // Before each lookup, id is set to the view about to be searched for. The first failing
        // lookup therefore leaves id naming exactly that view, and no later lookups are tried.
        int id = R.id.Two;
        ImageView Two = (ImageView) ViewBindings.findChildViewById(result, R.id.Two);
        if (Two != null) {
            id = R.id.adLayout;
            RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(result, R.id.adLayout);
            if (adLayout != null) {
                id = R.id.adLayoutMainOne;
                RelativeLayout adLayoutMainOne = (RelativeLayout) ViewBindings.findChildViewById(result, R.id.adLayoutMainOne);
                if (adLayoutMainOne != null) {
                    id = R.id.arrowNext;
                    ImageView arrowNext = (ImageView) ViewBindings.findChildViewById(result, R.id.arrowNext);
                    if (arrowNext != null) {
                        id = R.id.background;
                        LottieAnimationView background = (LottieAnimationView) ViewBindings.findChildViewById(result, R.id.background);
                        if (background != null) {
                            id = R.id.btnNext;
                            TextView btnNext = (TextView) ViewBindings.findChildViewById(result, R.id.btnNext);
                            if (btnNext != null) {
                                id = R.id.btnNextArrow;
                                ImageView btnNextArrow = (ImageView) ViewBindings.findChildViewById(result, R.id.btnNextArrow);
                                if (btnNextArrow != null) {
                                    id = R.id.center;
                                    LinearLayout center = (LinearLayout) ViewBindings.findChildViewById(result, R.id.center);
                                    if (center != null) {
                                        id = R.id.content;
                                        TextView content = (TextView) ViewBindings.findChildViewById(result, R.id.content);
                                        if (content != null) {
                                            id = R.id.continueBtn;
                                            TextView continueBtn = (TextView) ViewBindings.findChildViewById(result, R.id.continueBtn);
                                            if (continueBtn != null) {
                                                id = R.id.continueBtnArrow;
                                                ImageView continueBtnArrow = (ImageView) ViewBindings.findChildViewById(result, R.id.continueBtnArrow);
                                                if (continueBtnArrow != null) {
                                                    id = R.id.continueBtnDown;
                                                    TextView continueBtnDown = (TextView) ViewBindings.findChildViewById(result, R.id.continueBtnDown);
                                                    if (continueBtnDown != null) {
                                                        id = R.id.continueBtnDownArrow;
                                                        ImageView continueBtnDownArrow = (ImageView) ViewBindings.findChildViewById(result, R.id.continueBtnDownArrow);
                                                        if (continueBtnDownArrow != null) {
                                                            id = R.id.dotLayout;
                                                            ConstraintLayout dotLayout = (ConstraintLayout) ViewBindings.findChildViewById(result, R.id.dotLayout);
                                                            if (dotLayout != null) {
                                                                id = R.id.five;
                                                                ImageView five = (ImageView) ViewBindings.findChildViewById(result, R.id.five);
                                                                if (five != null) {
                                                                    id = R.id.four;
                                                                    ImageView four = (ImageView) ViewBindings.findChildViewById(result, R.id.four);
                                                                    if (four != null) {
                                                                        id = R.id.header;
                                                                        ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(result, R.id.header);
                                                                        if (header != null) {
                                                                            id = R.id.heading;
                                                                            TextView heading = (TextView) ViewBindings.findChildViewById(result, R.id.heading);
                                                                            if (heading != null) {
                                                                                // The layout's root view must itself be a
                                                                                // ConstraintLayout, or this cast throws.
                                                                                ConstraintLayout root = (ConstraintLayout) result;
                                                                                id = R.id.mainContainer;
                                                                                ConstraintLayout mainContainer = (ConstraintLayout) ViewBindings.findChildViewById(result, R.id.mainContainer);
                                                                                if (mainContainer != null) {
                                                                                    id = R.id.nativeLayoutBottom;
                                                                                    View nativeLayoutBottom = ViewBindings.findChildViewById(result, R.id.nativeLayoutBottom);
                                                                                    if (nativeLayoutBottom != null) {
                                                                                        // The bottom ad area is an included layout, so it
                                                                                        // gets its own AdLayoutBinding, whose fields
                                                                                        // onResume reads as the ad containers.
                                                                                        AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(nativeLayoutBottom);
                                                                                        id = R.id.newcenterLayout;
                                                                                        RelativeLayout newcenterLayout = (RelativeLayout) ViewBindings.findChildViewById(result, R.id.newcenterLayout);
                                                                                        if (newcenterLayout != null) {
                                                                                            id = R.id.one;
                                                                                            ImageView one = (ImageView) ViewBindings.findChildViewById(result, R.id.one);
                                                                                            if (one != null) {
                                                                                                id = R.id.skipAnim;
                                                                                                LottieAnimationView skipAnim = (LottieAnimationView) ViewBindings.findChildViewById(result, R.id.skipAnim);
                                                                                                if (skipAnim != null) {
                                                                                                    id = R.id.skipBtn;
                                                                                                    AppCompatButton skipBtn = (AppCompatButton) ViewBindings.findChildViewById(result, R.id.skipBtn);
                                                                                                    if (skipBtn != null) {
                                                                                                        id = R.id.three;
                                                                                                        ImageView three = (ImageView) ViewBindings.findChildViewById(result, R.id.three);
                                                                                                        if (three != null) {
                                                                                                            // root appears twice in the argument list: once as
                                                                                                            // the binding's root and again in the slot after
                                                                                                            // header.
                                                                                                            OnBoardPageBinding fragmentSettingBinding = new OnBoardPageBinding(
                                                                                                                    root,
                                                                                                                    Two, adLayout, adLayoutMainOne, arrowNext,
                                                                                                                    background, btnNext, btnNextArrow, continueBtn,
                                                                                                                    continueBtnArrow, continueBtnDown, continueBtnDownArrow, five,
                                                                                                                    four, header, root, mainContainer,
                                                                                                                    adLayoutBinding, newcenterLayout, one, skipAnim,
                                                                                                                    skipBtn, three, 0);
                                                                                                            binding = fragmentSettingBinding;
                                                                                                            // The returned view is the same object stored as
                                                                                                            // binding's root, so the fragment's view and binding
                                                                                                            // always refer to one hierarchy.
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
                }
            }
        }
        // getResourceName gives the full name of the id that failed to resolve. Example: if
        // arrowNext is absent, the three lookups before it succeed, id holds R.id.arrowNext, and
        // the exception message ends with that view's resource name.
        String missingId = result.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view tree; onResume and onViewCreated check
        // for null before using it.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The helper is only needed as a value here: the ad load below goes through a static
        // method.
        NativeAdLoaderHelper nativeAdLoaderHelper = (NativeAdLoaderHelper) this.adState.getValue();
        Activity activity2 = this.activity;
        AdPreferences prefs = null;
        if (activity2 != null) {
            prefs = adPreferences;
            NullChecks.checkNotNull(prefs);
            OnBoardPageBinding settingOneBinding = binding;
            // getClass is called only for its side effect of failing with NullPointerException if
            // the lazy value is null; its result is discarded.
            nativeAdLoaderHelper.getClass();
            // With no view, for example after onDestroyView, the ad load is skipped without error.
            if (settingOneBinding != null) {
                SharedPreferences sharedPreferences = prefs.prefs;
                NullChecks.checkNotNull(sharedPreferences);
                // Falls back to 0 when the key was never stored; the value is passed to the loader
                // unchanged as the ad choice.
                int choiceType = sharedPreferences.getInt("onBoardOneChoiceAd", 0);
                // The loader takes seven containers: the outer adsLayout, then the large native
                // slot with its placeholder root, the small native slot with its placeholder root,
                // and the banner slot with its placeholder root. Several share a type, so swapping
                // two of them in the call below still compiles but puts content in the wrong slot.
                AdLayoutBinding adLayoutBinding = settingOneBinding.nativeLayoutBottom;
                ConstraintLayout constraintLayout = (ConstraintLayout) adLayoutBinding.adsLayout;
                NullChecks.checkNotNullExpressionValue(constraintLayout, "adsLayout");
                FrameLayout nativeLargeAd = (FrameLayout) adLayoutBinding.nativeAdLarge;
                NullChecks.checkNotNullExpressionValue(nativeLargeAd, "nativeAdLarge");
                ConstraintLayout root = ((AdContainerBinding) adLayoutBinding.nativeAdLargePlaceholder).root;
                NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                FrameLayout nativeAd = (FrameLayout) adLayoutBinding.nativeAd;
                NullChecks.checkNotNullExpressionValue(nativeAd, "nativeAd");
                ConstraintLayout root2 = ((AdContainerBinding) adLayoutBinding.nativeAdPlaceholder).root;
                NullChecks.checkNotNullExpressionValue(root2, "getRoot(...)");
                FrameLayout banner = (FrameLayout) adLayoutBinding.banner;
                NullChecks.checkNotNullExpressionValue(banner, "banner");
                ConstraintLayout root3 = ((AdContainerBinding) adLayoutBinding.bannerPlaceholder).root;
                NullChecks.checkNotNullExpressionValue(root3, "getRoot(...)");
                SharedPreferences sharedPreferences2 = prefs.prefs;
                NullChecks.checkNotNull(sharedPreferences2);
                // String.valueOf turns any null getter result into the text "null" rather than
                // throwing.
                NativeAdLoaderHelper.loadNativeAd(activity2, "OnBoardOne", choiceType, constraintLayout, nativeLargeAd, root, nativeAd, root2, banner, root3, String.valueOf(sharedPreferences2.getString("onBoardOneBannerAd", "")), String.valueOf(prefs.getOnBoardOneNativeAd()), prefs.getOnBoardNatCTAHeight(), prefs.getOnBoardOneNatCTASize(), prefs.getOnBoardAdClickAble(), String.valueOf(prefs.getOnBoardNatCtaTxtColor()), String.valueOf(prefs.getOnBoardNatBtnColor()), prefs.getOnBoardShowAdLoading(), 0);
            }
        } else {
            // activity is set in onAttach, so this branch runs only if onResume comes before
            // attachment; "throw null" ends it with a NullPointerException should the helper
            // return normally.
            NullChecks.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Log.d("checcasdfdsaf", "onViewCreated: ");
        Activity activity2 = this.activity;
        if (activity2 != null) {
            // Preferences are read once per view creation and kept in the field so onResume can
            // use the same object.
            AdPreferences adPreferences = AppHelper.getAdPreferences(activity2);
            this.adPreferences = adPreferences;
            OnBoardPageBinding binding2 = binding;
            // binding was just set by onCreateView, so this is false only if view creation did not
            // go through this class's onCreateView.
            if (binding2 != null) {
                Activity activity3 = this.activity;
                if (activity3 != null) {
                    AdPreferences adPreferences4 = adPreferences;
                    NullChecks.checkNotNull(adPreferences4);
                    SharedPreferences sharedPreferences = adPreferences4.prefs;
                    NullChecks.checkNotNull(sharedPreferences);
                    // With skip control off, both skip variants are gone. With it on, exactly one
                    // shows: the animation if onBoardSwipeAnimated is set, otherwise the plain
                    // button.
                    if (sharedPreferences.getBoolean("onBoardSkipControl", false)) {
                        AdPreferences adPreferences2 = adPreferences;
                        NullChecks.checkNotNull(adPreferences2);
                        SharedPreferences sharedPreferences2 = adPreferences2.prefs;
                        NullChecks.checkNotNull(sharedPreferences2);
                        if (sharedPreferences2.getBoolean("onBoardSwipeAnimated", false)) {
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) binding2.skipAnim;
                            NullChecks.checkNotNullExpressionValue(lottieAnimationView, "skipAnim");
                            lottieAnimationView.setVisibility(View.VISIBLE);
                            AppCompatButton appCompatButton = (AppCompatButton) binding2.skipBtn;
                            NullChecks.checkNotNullExpressionValue(appCompatButton, "skipBtn");
                            appCompatButton.setVisibility(View.GONE);
                        } else {
                            AppCompatButton appCompatButton2 = (AppCompatButton) binding2.skipBtn;
                            NullChecks.checkNotNullExpressionValue(appCompatButton2, "skipBtn");
                            appCompatButton2.setVisibility(View.VISIBLE);
                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) binding2.skipAnim;
                            NullChecks.checkNotNullExpressionValue(lottieAnimationView2, "skipAnim");
                            lottieAnimationView2.setVisibility(View.GONE);
                        }
                    } else {
                        AppCompatButton appCompatButton3 = (AppCompatButton) binding2.skipBtn;
                        NullChecks.checkNotNullExpressionValue(appCompatButton3, "skipBtn");
                        appCompatButton3.setVisibility(View.GONE);
                        LottieAnimationView lottieAnimationView3 = (LottieAnimationView) binding2.skipAnim;
                        NullChecks.checkNotNullExpressionValue(lottieAnimationView3, "skipAnim");
                        lottieAnimationView3.setVisibility(View.GONE);
                    }
                    AdPreferences adPreferences5 = adPreferences;
                    NullChecks.checkNotNull(adPreferences5);
                    SharedPreferences sharedPreferences3 = adPreferences5.prefs;
                    NullChecks.checkNotNull(sharedPreferences3);
                    // When onBoardBtnType is set, all three next buttons get the ad_bg background
                    // and white text, and the arrow gets its animation from AppHelper. When it is
                    // unset, nothing is changed and the layout's own styling remains.
                    if (sharedPreferences3.getBoolean("onBoardBtnType", false)) {
                        TextView textView = (TextView) binding2.continueBtnDown;
                        textView.setBackgroundResource(R.drawable.ad_bg);
                        textView.setTextColor(activity3.getResources().getColor(R.color.white));
                        TextView textView2 = (TextView) binding2.continueBtn;
                        textView2.setBackgroundResource(R.drawable.ad_bg);
                        textView2.setTextColor(activity3.getResources().getColor(R.color.white));
                        TextView textView3 = (TextView) binding2.btnNext;
                        textView3.setBackgroundResource(R.drawable.ad_bg);
                        textView3.setTextColor(activity3.getResources().getColor(R.color.white));
                        ImageView imageView = binding2.arrowNext;
                        NullChecks.checkNotNullExpressionValue(imageView, "arrowNext");
                        AppHelper.animateNextArrow(imageView, activity3);
                    }
                    AdPreferences adPreferences6 = adPreferences;
                    NullChecks.checkNotNull(adPreferences6);
                    // Position picks which next button stays visible: 1 keeps btnNext, 2 keeps
                    // continueBtn, 3 keeps continueBtnDown, and the other two are hidden. Any
                    // other value, including null, leaves all three as the layout declared them.
                    Integer onBoardPos = adPreferences6.getOnBoardPos();
                    // z starts true and is cleared below when onBoardBtnAnimated is false; it
                    // alone gates the button animations.
                    boolean z = true;
                    if (onBoardPos != null && onBoardPos.intValue() == 1) {
                        TextView textView4 = binding2.btnNext;
                        NullChecks.checkNotNullExpressionValue(textView4, "btnNext");
                        textView4.setVisibility(View.VISIBLE);
                        TextView textView5 = (TextView) binding2.continueBtn;
                        NullChecks.checkNotNullExpressionValue(textView5, "continueBtn");
                        textView5.setVisibility(View.GONE);
                        TextView textView6 = (TextView) binding2.continueBtnDown;
                        NullChecks.checkNotNullExpressionValue(textView6, "continueBtnDown");
                        textView6.setVisibility(View.GONE);
                    } else if (onBoardPos != null && onBoardPos.intValue() == 2) {
                        TextView textView4 = (TextView) binding2.continueBtn;
                        NullChecks.checkNotNullExpressionValue(textView4, "continueBtn");
                        textView4.setVisibility(View.VISIBLE);
                        TextView textView2 = binding2.btnNext;
                        NullChecks.checkNotNullExpressionValue(textView2, "btnNext");
                        textView2.setVisibility(View.GONE);
                        TextView textView3 = (TextView) binding2.continueBtnDown;
                        NullChecks.checkNotNullExpressionValue(textView3, "continueBtnDown");
                        textView3.setVisibility(View.GONE);
                    } else if (onBoardPos != null && onBoardPos.intValue() == 3) {
                        TextView textView7 = (TextView) binding2.continueBtnDown;
                        NullChecks.checkNotNullExpressionValue(textView7, "continueBtnDown");
                        textView7.setVisibility(View.VISIBLE);
                        TextView textView8 = (TextView) binding2.continueBtn;
                        NullChecks.checkNotNullExpressionValue(textView8, "continueBtn");
                        textView8.setVisibility(View.GONE);
                        TextView textView9 = binding2.btnNext;
                        NullChecks.checkNotNullExpressionValue(textView9, "btnNext");
                        textView9.setVisibility(View.GONE);
                    }
                    AdPreferences adPreferences7 = adPreferences;
                    NullChecks.checkNotNull(adPreferences7);
                    SharedPreferences sharedPreferences4 = adPreferences7.prefs;
                    NullChecks.checkNotNull(sharedPreferences4);
                    // getInt never returns null, so the boxed value is always non-null; an unset
                    // key reads as 0 and matches neither branch.
                    Integer textAt = sharedPreferences4.getInt("onBoardTextStart", 0);

                    // This block runs after the position block and can override it. Example:
                    // position 1 with text mode 2 first makes btnNext visible, then this chain
                    // hides btnNext and shows arrowNext instead.
                    if (textAt != null && textAt.intValue() == 1) {
                        TextView textView4 = binding2.btnNext;
                        AdPreferences adPreferences8 = adPreferences;
                        NullChecks.checkNotNull(adPreferences8);
                        // getOnBoardPos gives 0 when no position is stored, never null.
                        if (adPreferences8.getOnBoardPos() == 1) {
                            NullChecks.checkNotNullExpressionValue(textView4, "btnNext");
                            textView4.setVisibility(View.VISIBLE);
                            ImageView next = binding2.arrowNext;
                            NullChecks.checkNotNullExpressionValue(next, "arrowNext");
                            next.setVisibility(View.GONE);
                        }
                        // All three buttons get the "next" text whatever the position; only the
                        // visibility change above depends on position 1.
                        textView4.setText(activity3.getString(R.string.next));
                        ((TextView) binding2.continueBtn).setText(activity3.getString(R.string.next));
                        ((TextView) binding2.continueBtnDown).setText(activity3.getString(R.string.next));
                    } else if (textAt != null && textAt.intValue() == 2) {
                        ((TextView) binding2.btnNext).setVisibility(View.GONE);
                        ImageView arrowNext = binding2.arrowNext;
                        NullChecks.checkNotNullExpressionValue(arrowNext, "arrowNext");
                        arrowNext.setVisibility(View.VISIBLE);
                    }
                    AdPreferences adPreferences9 = adPreferences;
                    NullChecks.checkNotNull(adPreferences9);
                    SharedPreferences sharedPreferences5 = adPreferences9.prefs;
                    NullChecks.checkNotNull(sharedPreferences5);
                    if (!sharedPreferences5.getBoolean("onBoardBtnAnimated", false)) {
                        z = false;
                    }
                    if (z) {
                        // btnNext bounces, while continueBtn and continueBtnDown share one shake
                        // Animation instance.
                        Animation loadAnimation = AnimationUtils.loadAnimation(activity3, R.anim.bounce);
                        NullChecks.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
                        Animation loadAnimation2 = AnimationUtils.loadAnimation(activity3, R.anim.shake);
                        NullChecks.checkNotNullExpressionValue(loadAnimation2, "loadAnimation(...)");
                        ((TextView) binding2.continueBtn).startAnimation(loadAnimation2);
                        ((TextView) binding2.continueBtnDown).startAnimation(loadAnimation2);
                        ((TextView) binding2.btnNext).startAnimation(loadAnimation);
                    }
                    AdPreferences adPreferences10 = adPreferences;
                    NullChecks.checkNotNull(adPreferences10);
                    ImageView imageOne = binding2.one;
                    NullChecks.checkNotNullExpressionValue(imageOne, "one");
                    ImageView imageTwo = binding2.two;
                    NullChecks.checkNotNullExpressionValue(imageTwo, "Two");
                    ImageView imageThree = binding2.three;
                    NullChecks.checkNotNullExpressionValue(imageThree, "three");
                    ImageView imageFour = binding2.four;
                    NullChecks.checkNotNullExpressionValue(imageFour, "four");
                    ImageView imageFive = binding2.five;
                    NullChecks.checkNotNullExpressionValue(imageFive, "five");
                    // The five dot images are passed in page order, one to five, along with the
                    // preferences that drive them.
                    AppHelper.showPageDots(activity3, adPreferences10, imageOne, imageTwo, imageThree, imageFour, imageFive);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
            // The flag is static, so it is shared beyond this instance; clearing it before logging
            // makes a later view of this page, such as after returning to it, skip the
            // "onboard_one" event until the flag is set true again. This check sits outside the
            // binding guard and runs even without a view.
            if (OnBoardFragment.shouldLogOnBoardOne) {
                OnBoardFragment.shouldLogOnBoardOne = false;
                Activity activity4 = this.activity;
                if (activity4 != null) {
                    AppHelper.logAnalyticsEvent(activity4, "onboard_one");
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
            OnBoardPageBinding fragmentSettingBinding = binding;
            if (fragmentSettingBinding != null) {
                View btnNextArrow = fragmentSettingBinding.btnNextArrow;
                if (btnNextArrow != null) {
                    // Each clickable view gets its own NavClickListener with a distinct index: 0
                    // btnNextArrow, 1 continueBtnDownArrow, 2 continueBtnArrow, 3 btnNext, 4
                    // continueBtnDown, 5 continueBtn, 6 skipBtn, 7 skipAnim. Reordering these
                    // indices changes which action each view triggers.
                    btnNextArrow.setOnClickListener(new NavClickListener(this, 0));
                }
            }
            OnBoardPageBinding fragmentSettingBinding2 = binding;
            if (fragmentSettingBinding2 != null) {
                View continueBtnDownArrow = fragmentSettingBinding2.continueBtnDownArrow;
                if (continueBtnDownArrow != null) {
                    continueBtnDownArrow.setOnClickListener(new NavClickListener(this, 1));
                }
            }
            OnBoardPageBinding fragmentSettingBinding3 = binding;
            if (fragmentSettingBinding3 != null) {
                View continueBtnArrow = fragmentSettingBinding3.continueBtnArrow;
                if (continueBtnArrow != null) {
                    continueBtnArrow.setOnClickListener(new NavClickListener(this, 2));
                }
            }
            OnBoardPageBinding fragmentSettingBinding4 = binding;
            if (fragmentSettingBinding4 != null) {
                TextView textView10 = fragmentSettingBinding4.btnNext;
                if (textView10 != null) {
                    // Listeners are attached even to buttons hidden above; a GONE view receives no
                    // touches, so only the visible variant can fire.
                    textView10.setOnClickListener(new NavClickListener(this, 3));
                }
            }
            OnBoardPageBinding fragmentSettingBinding5 = binding;
            if (fragmentSettingBinding5 != null) {
                TextView continueBtnDown = (TextView) fragmentSettingBinding5.continueBtnDown;
                if (continueBtnDown != null) {
                    continueBtnDown.setOnClickListener(new NavClickListener(this, 4));
                }
            }
            OnBoardPageBinding fragmentSettingBinding6 = binding;
            if (fragmentSettingBinding6 != null) {
                TextView continueBtn = (TextView) fragmentSettingBinding6.continueBtn;
                if (continueBtn != null) {
                    continueBtn.setOnClickListener(new NavClickListener(this, 5));
                }
            }
            OnBoardPageBinding fragmentSettingBinding7 = binding;
            if (fragmentSettingBinding7 != null) {
                AppCompatButton skipButton = (AppCompatButton) fragmentSettingBinding7.skipBtn;
                if (skipButton != null) {
                    // Both skip variants get listeners, but the visibility rules above show at
                    // most one of them, so only one can be tapped.
                    skipButton.setOnClickListener(new NavClickListener(this, 6));
                }
            }
            OnBoardPageBinding fragmentSettingBinding8 = binding;
            if (fragmentSettingBinding8 != null) {
                LottieAnimationView skipAnim = (LottieAnimationView) fragmentSettingBinding8.skipAnim;
                if (skipAnim != null) {
                    skipAnim.setOnClickListener(new NavClickListener(this, 7));
                }
            }

        } else {
            // Reached only when onViewCreated runs before onAttach has stored the activity; "throw
            // null" makes sure the branch cannot fall through.
            NullChecks.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public static final int ZERO_INDEX = 0;
}
