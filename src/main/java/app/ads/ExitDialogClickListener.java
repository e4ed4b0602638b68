/*
 * Click handler for the exit dialog that routes by the star rating held in the shared RatingState.
 * A rating of 3 or lower opens a feedback email, a rating of 4 or 5 opens the market page, and
 * either path dismisses the dialog. The rating is read at click time, so it reflects the last star
 * tapped through RatingStarClickListener.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.firebase.helper.AppHelper;



public final class ExitDialogClickListener implements View.OnClickListener {
    public final int clickType;
    /**
     * Shared with the star listeners, which write step; this class only reads it.
     */
    public final RatingState rate;
    public final AppHelper host;
    public final Activity activity;
    public final Dialog exitDialog;

    public ExitDialogClickListener(RatingState rate, AppHelper host, Activity activity, Dialog exitDialog, int clickType) {
        this.clickType = clickType;
        this.rate = rate;
        this.host = host;
        this.activity = activity;
        this.exitDialog = exitDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                int step = rate.step;
                // Any step of 3 or less, including 0 or a negative value, sends feedback; a step
                // above 5 matches neither branch and leaves the dialog open.
                if (step <= 3) {
                    AppHelper.sendFeedbackEmail(activity);
                    exitDialog.dismiss();
                } else if (step <= 5) {
                    AppHelper.openMarketPage(activity);
                    exitDialog.dismiss();
                }
                return;
            }
            default: {
                int step = rate.step;
                if (step <= 3) {
                    AppHelper.sendFeedbackEmail(activity);
                    exitDialog.dismiss();
                } else if (step <= 5) {
                    AppHelper.openMarketPage(activity);
                    exitDialog.dismiss();
                }
                return;
            }
        }
    }
}
