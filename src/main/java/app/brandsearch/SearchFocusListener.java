/*
 * Focus handler for the two search fields of the cannot-find dialog. focusIndex 0 serves
 * searchBrand with brandClear, and any other value serves searchTv with clearTv. When a field
 * gains focus it hides the other field's icon, then shows its own only if its field has text, and
 * in that case asks the fragment to restyle the submit button. Losing focus changes nothing, so
 * the icons stay as SearchTextWatcher left them.
 */
package app.brandsearch;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.binding.CannotFindDialogBinding;
import com.zalvevel.universalcontrol.fragment.brandCategory.BrandCategoryFragment;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final int focusIndex;
    public final CannotFindDialogBinding dialogBinding;
    public final BrandCategoryFragment fragment;

    public SearchFocusListener(int index, CannotFindDialogBinding binding, BrandCategoryFragment fragment) {
        this.focusIndex = index;
        this.dialogBinding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.focusIndex) {
            case 0:{
                int defaultValue = BrandCategoryFragment.DEFAULT_VALUE;
                // Only gaining focus acts. Losing it leaves both icons as they are.
                if (hasFocus) {
                    dialogBinding.clearTv.setVisibility(View.INVISIBLE);
                    // Any one of the three checks passes for non-empty text, so a field holding
                    // only spaces counts as filled. For example, " " has length 1 and shows
                    // brandClear.
                    if (((EditText)dialogBinding.searchBrand).getText().toString().length() > 0 || !kotlin.text.StringsKt.isBlank(((EditText)dialogBinding.searchBrand).getText().toString()) || !kotlin.jvm.internal.Intrinsics.areEqual(((EditText)dialogBinding.searchBrand).getText().toString(), "")) {
                        dialogBinding.brandClear.setVisibility(View.VISIBLE);
                        EditText searchTv = (EditText)dialogBinding.searchTv;
                        EditText searchBrand = (EditText)dialogBinding.searchBrand;
                        TextView submit = dialogBinding.submit;
                        // The button is restyled only when the field is filled. For an empty
                        // field, the style stays as the last text change set it.
                        fragment.updateSearchButtonStyle(searchTv, searchBrand, submit);
                        return;
                    }
                    dialogBinding.brandClear.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            }
            default:{
                int defaultValue = BrandCategoryFragment.DEFAULT_VALUE;
                if (hasFocus) {
                    // Mirror of case 0 with the two fields and icons swapped.
                    dialogBinding.brandClear.setVisibility(View.INVISIBLE);
                    if (((EditText)dialogBinding.searchTv).getText().toString().length() > 0 || !kotlin.text.StringsKt.isBlank(((EditText)dialogBinding.searchTv).getText().toString()) || !kotlin.jvm.internal.Intrinsics.areEqual(((EditText)dialogBinding.searchTv).getText().toString(), "")) {
                        dialogBinding.clearTv.setVisibility(View.VISIBLE);
                        EditText searchTv = (EditText)dialogBinding.searchTv;
                        EditText searchBrand = (EditText)dialogBinding.searchBrand;
                        TextView submit =dialogBinding.submit;
                        fragment.updateSearchButtonStyle(searchTv, searchBrand, submit);
                        return;
                    }

                    dialogBinding.clearTv.setVisibility(View.INVISIBLE);
                    return;
                }
                return;

            }
        }
    }
}
