/*
 * Click handler that dismisses the dialog it was built with. Every clickIndex, including those
 * without a case of their own, ends in dismiss, so the index does not change the visible result.
 */
package app.brandsearch;

import android.app.Dialog;
import android.view.View;

import com.zalvevel.universalcontrol.fragment.brandCategory.BrandCategoryFragment;
import com.zalvevel.universalcontrol.fragment.castmirror.casting.SelectCastFragment;
import com.zalvevel.universalcontrol.fragment.castmirror.mirroring.PhoneToPc;
import stream.StreamHandler;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int clickIndex;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int index) {
        this.clickIndex = index;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (this.clickIndex) {
            case 0:{
                int defaultValue = BrandCategoryFragment.DEFAULT_VALUE;
                this.dialog.dismiss();
                return;
            }
            case 1:{
                this.dialog.dismiss();
                return;

            }
            case 2:{
                    // Reading this static field loads and initializes PhoneToPc if that has not
                    // happened yet. The dialog is dismissed afterwards.
                    StreamHandler phoneToPcHandler = PhoneToPc.handler;
                    this.dialog.dismiss();

                return;
            }
            default:{
                this.dialog.dismiss();
                return;

            }
        }
    }
}
