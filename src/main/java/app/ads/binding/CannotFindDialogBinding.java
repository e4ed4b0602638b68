/*
 * Keeps the form's views in final fields that the constructor sets once, in the order of its
 * arguments; nothing here inflates, finds or checks them.
 */
package app.ads.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of cannot_find_dialog: the "can't find your remote" form (brand and model). */
public final class CannotFindDialogBinding {
    public final RelativeLayout root;
    public final ImageView brandClear;
    public final RelativeLayout catTv;
    public final ImageView clearTv;
    public final TextView dialogDetail;
    public final EditText searchBrand;
    public final EditText searchTv;
    public final TextView submit;

    /**
     * Arguments are stored without null checks, so a null view only shows up when a caller uses
     * its field.
     */
    public CannotFindDialogBinding(RelativeLayout root, ImageView brandClear, RelativeLayout catTv, ImageView clearTv,
            TextView dialogDetail, EditText searchBrand, EditText searchTv, TextView submit) {
        this.root = root;
        this.brandClear = brandClear;
        this.catTv = catTv;
        this.clearTv = clearTv;
        this.dialogDetail = dialogDetail;
        this.searchBrand = searchBrand;
        this.searchTv = searchTv;
        this.submit = submit;
    }
}
