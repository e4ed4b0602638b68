/*
 * Click handler for the two clear icons in the cannot-find dialog. It empties one search field and
 * hides that field's icon: clickIndex 0 targets searchTv with clearTv, and any other value targets
 * searchBrand with brandClear. Clearing the Editable also notifies SearchTextWatcher, which hides
 * the same icon again for the now empty text.
 */
package app.brandsearch;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.ads.binding.CannotFindDialogBinding;
import com.zalvevel.universalcontrol.fragment.brandCategory.BrandCategoryFragment;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final int clickIndex;
    public final CannotFindDialogBinding dialogBinding;

    public ClearSearchClickListener(CannotFindDialogBinding binding, int index) {
        this.clickIndex = index;
        this.dialogBinding = binding;
    }


    @Override
    public final void onClick(View view) {
        switch (this.clickIndex) {
            case 0:{
                int defaultValue = BrandCategoryFragment.DEFAULT_VALUE;
                Editable text = ((EditText)this.dialogBinding.searchTv).getText();
                // If the field has no Editable, clearing is skipped but the icon is still hidden.
                if (text != null) {
                    text.clear();
                }
                // INVISIBLE keeps the icon's space in the layout, so the field does not shift.
                this.dialogBinding.clearTv.setVisibility(View.INVISIBLE);
                return;
            }
            default:{
                int defaultValue = BrandCategoryFragment.DEFAULT_VALUE;
                Editable text = ((EditText)this.dialogBinding.searchBrand).getText();
                if (text != null) {
                    text.clear();
                }
                this.dialogBinding.brandClear.setVisibility(View.INVISIBLE);
                return;

            }
        }
    }
}
