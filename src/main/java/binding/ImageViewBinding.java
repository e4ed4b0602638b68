/*
 * Holds the image viewer's root, ad binding, back and premium buttons, the shown image and the
 * cast area, each final and set once. The three ImageView arguments are copied by position, so
 * their order in the call decides which field gets which view.
 */
package binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.binding.AdLayoutBinding;

/** Binding of fragment_image_view, the image viewer. */
public final class ImageViewBinding {
    public final ConstraintLayout rootView;
    public final AdLayoutBinding adLayout;
    public final ImageView bacKButton;
    public final RelativeLayout castFormImage;
    public final ImageView imageView;
    public final ImageView premiumButton;

    public ImageViewBinding(ConstraintLayout root, AdLayoutBinding adLayout, ImageView bacKButton, RelativeLayout castFormImage,
            ImageView imageView, ImageView premiumButton) {
        this.rootView = root;
        this.adLayout = adLayout;
        this.bacKButton = bacKButton;
        this.castFormImage = castFormImage;
        this.imageView = imageView;
        this.premiumButton = premiumButton;
    }
}
