/*
 * Cancel listener that dismisses the Dialog it stores, ignoring the DialogInterface passed in.
 * BrandCategoryAction attaches it to the cannot-find dialog.
 */
package app.brandsearch;

import android.app.Dialog;
import android.content.DialogInterface;

import com.zalvevel.universalcontrol.fragment.brandCategory.BrandCategoryFragment;

public final class DismissOnCancelListener implements DialogInterface.OnCancelListener {
    public final Dialog dialog;

    public DismissOnCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int defaultValue = BrandCategoryFragment.DEFAULT_VALUE;
        this.dialog.dismiss();

    }
}
