/*
 * Keeps the views of the cast hub that its screen works with: the root, the nested ad binding, the
 * audio, cast, photo and video option layouts and the premium button. The constructor takes the
 * layout's other views as well but stores only these, each in a final field exactly as passed, so
 * a null argument gives a null field.
 */
package app.ads.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of fragment_select_cast, the cast hub. */
public final class FragmentSelectCastBinding {
    public final ConstraintLayout root;
    public final AdLayoutBinding adLayout;
    public final ConstraintLayout audioLayout;
    public final ConstraintLayout castLayout;
    public final ConstraintLayout photoLayout;
    public final ImageView premiumButton;
    public final ConstraintLayout videoLayout;

    public FragmentSelectCastBinding(ConstraintLayout root, AdLayoutBinding adLayout, ImageView arrow, ConstraintLayout audioLayout,
            ImageView castImage, ConstraintLayout castLayout, ConstraintLayout mAdLayout, ConstraintLayout photoLayout,
            ImageView premiumButton, TextView text01, TextView textAudio, TextView textPhoto, ConstraintLayout toolbar,
            TextView txtToolbarTitle, ConstraintLayout videoLayout) {
        this.root = root;
        this.adLayout = adLayout;
        this.audioLayout = audioLayout;
        this.castLayout = castLayout;
        this.photoLayout = photoLayout;
        this.premiumButton = premiumButton;
        this.videoLayout = videoLayout;
    }
}
