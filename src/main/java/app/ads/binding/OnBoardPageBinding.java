/*
 * Shares one binding type between two onboarding pages by holding every view either page has, set
 * once in the constructor. The int kind is stored as given and is not interpreted by this class; a
 * view a page lacks can be passed as null and then stays null in its field.
 */
package app.ads.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of the onboarding pages one and two (fragment_on_board_one/_two). */
public final class OnBoardPageBinding {
    public final View root;
    /**
     * Two and two (below) both take the Two argument, so they are one ImageView under two names.
     */
    public final ImageView Two;
    public final View adLayout;
    public final View adLayoutMainOne;
    public final ImageView arrowNext;
    public final LottieAnimationView background;
    public final TextView btnNext;
    public final ImageView btnNextArrow;
    public final TextView continueBtn;
    public final ImageView continueBtnArrow;
    public final TextView continueBtnDown;
    public final ImageView continueBtnDownArrow;
    public final ImageView five;
    public final ImageView four;
    public final View header;
    public final View mainContainer;
    /**
     * nativeLayoutBottom is the nested ad binding, not a View; its views are reached through its
     * own fields.
     */
    public final AdLayoutBinding nativeLayoutBottom;
    public final View newcenterLayout;
    public final ImageView one;
    public final LottieAnimationView skipAnim;
    public final AppCompatButton skipBtn;
    public final ImageView three;
    public final int kind;
    public final ImageView two;

    /**
     * Arguments map to fields by name in declaration order, with two repeating Two and kind coming
     * last; since many arguments share the ImageView or TextView type, passing them out of order
     * binds the wrong view with no compile error.
     */
    public OnBoardPageBinding(View root, ImageView Two, View adLayout, View adLayoutMainOne, ImageView arrowNext, LottieAnimationView background, TextView btnNext, ImageView btnNextArrow, TextView continueBtn, ImageView continueBtnArrow, TextView continueBtnDown, ImageView continueBtnDownArrow, ImageView five, ImageView four, View header, View root2, View mainContainer, AdLayoutBinding nativeLayoutBottom, View newcenterLayout, ImageView one, LottieAnimationView skipAnim, AppCompatButton skipBtn, ImageView three, int kind) {
        this.root = root;
        this.Two = Two;
        this.adLayout = adLayout;
        this.adLayoutMainOne = adLayoutMainOne;
        this.arrowNext = arrowNext;
        this.background = background;
        this.btnNext = btnNext;
        this.btnNextArrow = btnNextArrow;
        this.continueBtn = continueBtn;
        this.continueBtnArrow = continueBtnArrow;
        this.continueBtnDown = continueBtnDown;
        this.continueBtnDownArrow = continueBtnDownArrow;
        this.five = five;
        this.four = four;
        this.header = header;
        this.mainContainer = mainContainer;
        this.nativeLayoutBottom = nativeLayoutBottom;
        this.newcenterLayout = newcenterLayout;
        this.one = one;
        this.skipAnim = skipAnim;
        this.skipBtn = skipBtn;
        this.three = three;
        this.kind = kind;
        this.two = Two;
    }
}
