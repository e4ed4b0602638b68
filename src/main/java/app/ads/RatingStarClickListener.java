/*
 * Handles taps on the five rating stars of the rate dialog. Each tap stores a 1-based rating in
 * the shared RatingState, shows every star up to the tapped one as filled and the rest as
 * unfilled, and swaps the title text. One listener is built per star with its own starStep.
 * ExitDialogClickListener later reads the stored step to choose between a feedback email and the
 * market page.
 */
package app.ads;

import app.ads.binding.RateDialogViews;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zalvevel.universalcontrol.R;



public final class RatingStarClickListener implements View.OnClickListener {
    // Zero-based index of the clicked star.
    public final int starStep;
    /**
     * Mutable holder shared by all star listeners and the exit dialog listener; each click
     * overwrites step.
     */
    public final RatingState rate;
    public final RateDialogViews binding;
    public final Activity activity;

    public RatingStarClickListener(RatingState rate, RateDialogViews binding, Activity activity, int starStep) {
        this.starStep = starStep;
        this.rate = rate;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Used only to look up the title strings.
        Context activity = this.activity;
        // Rating is starStep plus 1; any value outside 0 to 3, including negatives or numbers
        // above 4, falls to default and counts as five stars.
        switch (starStep) {
            case 0: {
                // All five images are set on every tap, so tapping a lower star clears stars that
                // an earlier, higher tap had filled.
                rate.step = 1;
                binding.imgStar1.setImageResource(R.drawable.star_filled);
                binding.imgStar2.setImageResource(R.drawable.star_unfilled);
                binding.imgStar3.setImageResource(R.drawable.star_unfilled);
                binding.imgStar4.setImageResource(R.drawable.star_unfilled);
                binding.imgStar5.setImageResource(R.drawable.star_unfilled);
                // Ratings 1 to 3 show the upset message, matching the exit listener's
                // feedback-email branch for a step of 3 or less.
                String dialogMessage = activity.getString(R.string.exit_upset);
                binding.txtStartTitle.setText(dialogMessage);
                return;
            }

            case 1: {
                rate.step = 2;
                binding.imgStar1.setImageResource(R.drawable.star_filled);
                binding.imgStar2.setImageResource(R.drawable.star_filled);
                binding.imgStar3.setImageResource(R.drawable.star_unfilled);
                binding.imgStar4.setImageResource(R.drawable.star_unfilled);
                binding.imgStar5.setImageResource(R.drawable.star_unfilled);
                String dialogMessage = activity.getString(R.string.exit_upset);
                binding.txtStartTitle.setText(dialogMessage);
                return;
            }

            case 2: {
                rate.step = 3;
                binding.imgStar1.setImageResource(R.drawable.star_filled);
                binding.imgStar2.setImageResource(R.drawable.star_filled);
                binding.imgStar3.setImageResource(R.drawable.star_filled);
                binding.imgStar4.setImageResource(R.drawable.star_unfilled);
                binding.imgStar5.setImageResource(R.drawable.star_unfilled);
                String dialogMessage = activity.getString(R.string.exit_upset);
                binding.txtStartTitle.setText(dialogMessage);
                return;
            }

            case 3: {
                // Rating 4 is the first to show the thanks message, matching the exit listener's
                // market-page branch for steps 4 and 5.
                rate.step = 4;
                binding.imgStar1.setImageResource(R.drawable.star_filled);
                binding.imgStar2.setImageResource(R.drawable.star_filled);
                binding.imgStar3.setImageResource(R.drawable.star_filled);
                binding.imgStar4.setImageResource(R.drawable.star_filled);
                binding.imgStar5.setImageResource(R.drawable.star_unfilled);
                String dialogMessage = activity.getString(R.string.exit_thanks);
                binding.txtStartTitle.setText(dialogMessage);
                return;
            }

            default: {
                // Example: starStep 4 sets step to 5 and fills all five stars.
                rate.step = 5;
                binding.imgStar1.setImageResource(R.drawable.star_filled);
                binding.imgStar2.setImageResource(R.drawable.star_filled);
                binding.imgStar3.setImageResource(R.drawable.star_filled);
                binding.imgStar4.setImageResource(R.drawable.star_filled);
                binding.imgStar5.setImageResource(R.drawable.star_filled);
                String dialogMessage = activity.getString(R.string.exit_thanks);
                binding.txtStartTitle.setText(dialogMessage);
                return;
            }
        }
    }
}
