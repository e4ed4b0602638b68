/*
 * Holds the rate dialog's views in final fields, set once by the constructor in argument order.
 * The five star images are separate fields, so code acting on the stars must name each one;
 * actionBtn is a ConstraintLayout Group, whose visibility applies to every view it references, so
 * one call shows or hides those together.
 */
package app.ads.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/** The views of rate_us_dialog that the rate and exit dialog uses. */
public final class RateDialogViews {
    public final RelativeLayout root;
    public final Group actionBtn;
    public final ConstraintLayout btnRateUs;
    public final View center;
    public final ImageView close;
    public final ConstraintLayout exitBtn;
    public final TextView txtStartTitle;
    public final ConstraintLayout rateExitBtn;
    /**
     * imgStar1 to imgStar5 follow the argument order; swapping two arguments would put the stars
     * in the wrong fields.
     */
    public final ImageView imgStar1;
    public final ImageView imgStar2;
    public final ImageView imgStar3;
    public final ImageView imgStar4;
    public final ImageView imgStar5;

    public RateDialogViews(RelativeLayout root, Group actionBtn, ConstraintLayout btnRateUs, View center, ImageView close,
            ConstraintLayout exitBtn, TextView txtStartTitle, ConstraintLayout rateExitBtn, ImageView imgStar1,
            ImageView imgStar2, ImageView imgStar3, ImageView imgStar4, ImageView imgStar5) {
        this.root = root;
        this.actionBtn = actionBtn;
        this.btnRateUs = btnRateUs;
        this.center = center;
        this.close = close;
        this.exitBtn = exitBtn;
        this.txtStartTitle = txtStartTitle;
        this.rateExitBtn = rateExitBtn;
        this.imgStar1 = imgStar1;
        this.imgStar2 = imgStar2;
        this.imgStar3 = imgStar3;
        this.imgStar4 = imgStar4;
        this.imgStar5 = imgStar5;
    }
}
