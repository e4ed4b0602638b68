/*
 * Gives one type to three screens so shared code can hold any of them. Each constructor fills only
 * the fields its layout has and sets variant to tell them apart: 2 for the language layout, 0 and
 * 1 for the two IR layouts. Code reading a field should check variant first, because fields the
 * chosen constructor does not set stay null.
 */
package app.ads.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * One binding class for three layouts: fragment_localization (the language screen),
 * fragment_checking_ir_remote (variant 0) and fragment_infrared_check (variant 1). Fields a layout
 * lacks stay null.
 */
public final class IrFragmentBinding {
    public final View root;
    /**
     * Final and fixed by the constructor used: 2, 0 or 1, never another value.
     */
    public final int variant;
    /**
     * These fields are not final so they can default to null when a constructor skips them;
     * nothing in this class reassigns them after construction.
     */
    public AppCompatTextView appbarTitle;
    public View applyLanguage;
    public View applyLanguageBottom;
    public View doneBtn;
    public AdLayoutBinding nativeLayoutBottom;
    public RecyclerView recyclerView;
    public View skip;
    public View tickDone;
    public AdLayoutBinding adLayout;
    public ImageView backButton;
    public ProgressBar progressBar;
    public TextView percentText;
    public ImageView premiumButton;
    public View sensorButton;

    /**
     * Language layout: sets variant 2 and only the app bar, buttons, ad, list, skip and tick
     * fields; root is a ConstraintLayout here and a FrameLayout in the other two constructors.
     */
    public IrFragmentBinding(ConstraintLayout root, AppCompatTextView appbarTitle, AppCompatButton applyLanguage,
            AppCompatButton applyLanguageBottom, AppCompatButton doneBtn, AdLayoutBinding nativeLayoutBottom,
            RecyclerView recyclerView, AppCompatButton skip, AppCompatImageView tickDone) {
        this.root = root;
        this.variant = 2;
        this.appbarTitle = appbarTitle;
        this.applyLanguage = applyLanguage;
        this.applyLanguageBottom = applyLanguageBottom;
        this.doneBtn = doneBtn;
        this.nativeLayoutBottom = nativeLayoutBottom;
        this.recyclerView = recyclerView;
        this.skip = skip;
        this.tickDone = tickDone;
    }

    /** fragment_checking_ir_remote. */
    public IrFragmentBinding(FrameLayout root, AdLayoutBinding adLayout, ImageView buttonBack, LottieAnimationView irImg,
            ConstraintLayout mAdLayout, ProgressBar progressBar, TextView progressText, TextView searchingDescription,
            TextView txtDevice) {
        // Of this layout's views only the root, ad, back button, progress bar and progress label
        // are kept; the progress label lands in percentText.
        this.root = root;
        this.variant = 0;
        this.adLayout = adLayout;
        this.backButton = buttonBack;
        this.progressBar = progressBar;
        this.percentText = progressText;
    }

    /** fragment_infrared_check. */
    public IrFragmentBinding(FrameLayout root, AdLayoutBinding adLayout, ImageView buttonBack, AppCompatButton buttonCheckSensor,
            ImageView irImg, ConstraintLayout mAdLayout, ImageView premiumButton, TextView searchingDescription,
            TextView txtDevice) {
        this.root = root;
        this.variant = 1;
        this.adLayout = adLayout;
        this.backButton = buttonBack;
        this.sensorButton = buttonCheckSensor;
        this.premiumButton = premiumButton;
    }
}
