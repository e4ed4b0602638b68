/*
 * Holds direct references to the views of the third onboarding page so its screen code can reach
 * them without repeated lookups. Every field is final and set once in the constructor, which
 * copies each argument to the field of the same name; the constructor does no checks, so a null
 * argument leaves a null field.
 */
package app.ads.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of the third onboarding page (fragment_on_board_three). */
public final class FragmentOnBoardThreeBinding {
    public final View root;
    /**
     * Two and two (below) are both assigned from the one Two argument, so they always refer to the
     * same ImageView; changing one assignment would make them differ.
     */
    public final ImageView Two;
    public final View adLayout;
    public final ImageView arrowNext;
    public final LottieAnimationView background;
    public final TextView btnNext;
    public final View center;
    public final TextView content;
    public final TextView continueBtn;
    public final TextView continueBtnDown;
    public final ImageView five;
    public final ImageView four;
    public final TextView heading;
    /**
     * nativeLayoutBottom is a nested binding of the ad layout, not a View; its views are reached
     * through its own fields.
     */
    public final AdLayoutBinding nativeLayoutBottom;
    public final View newcenterLayout;
    public final ImageView one;
    public final LottieAnimationView skipAnim;
    public final AppCompatButton skipBtn;
    public final ImageView three;
    public final ImageView two;

    public FragmentOnBoardThreeBinding(View root, ImageView Two, View adLayout, ImageView arrowNext, LottieAnimationView background, TextView btnNext, View center, TextView content, TextView continueBtn, TextView continueBtnDown, ImageView five, ImageView four, TextView heading, AdLayoutBinding nativeLayoutBottom, View newcenterLayout, ImageView one, LottieAnimationView skipAnim, AppCompatButton skipBtn, ImageView three) {
        this.root = root;
        this.Two = Two;
        this.adLayout = adLayout;
        this.arrowNext = arrowNext;
        this.background = background;
        this.btnNext = btnNext;
        this.center = center;
        this.content = content;
        this.continueBtn = continueBtn;
        this.continueBtnDown = continueBtnDown;
        this.five = five;
        this.four = four;
        this.heading = heading;
        this.nativeLayoutBottom = nativeLayoutBottom;
        this.newcenterLayout = newcenterLayout;
        this.one = one;
        this.skipAnim = skipAnim;
        this.skipBtn = skipBtn;
        this.three = three;
        this.two = Two;
    }
}
