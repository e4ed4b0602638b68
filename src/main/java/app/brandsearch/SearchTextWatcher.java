/*
 * Text watcher for the cannot-find dialog's search fields. After each edit it has the fragment
 * restyle the submit button from both fields, then shows or hides the edited field's clear icon.
 * watcherIndex 0 drives brandClear for searchBrand, and any other value drives clearTv for
 * searchTv. Only afterTextChanged does work.
 */
package app.brandsearch;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.binding.CannotFindDialogBinding;
import com.zalvevel.universalcontrol.fragment.brandCategory.BrandCategoryFragment;

public final class SearchTextWatcher implements TextWatcher {
    public final int watcherIndex;
    public final BrandCategoryFragment fragment;
    public final CannotFindDialogBinding dialogBinding;

    public SearchTextWatcher(int index, CannotFindDialogBinding binding, BrandCategoryFragment fragment) {
        this.watcherIndex = index;
        this.fragment = fragment;
        this.dialogBinding = binding;
    }

    /**
     * Nothing is needed before or during the change, because the final text is read in
     * afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.watcherIndex) {
            case 0:{
                EditText searchTv = (EditText)this.dialogBinding.searchTv;
                EditText searchBrand = (EditText)this.dialogBinding.searchBrand;
                TextView submit = this.dialogBinding.submit;
                int defaultValue = BrandCategoryFragment.DEFAULT_VALUE;
                // Both fields are passed whichever one changed, and restyling happens before the
                // icon update.
                this.fragment.updateSearchButtonStyle(searchTv, searchBrand, submit);
                // s is the field's whole content after the edit. A lone space counts as text,
                // while an empty field, as ClearSearchClickListener leaves it, hides brandClear.
                if (s.toString().length() > 0 || !kotlin.text.StringsKt.isBlank(s.toString()) || !kotlin.jvm.internal.Intrinsics.areEqual(s.toString(), "")) {
                    this.dialogBinding.brandClear.setVisibility(View.VISIBLE);
                } else {
                    this.dialogBinding.brandClear.setVisibility(View.INVISIBLE);
                }

                return;
            }
            // Same steps for searchTv, but toggling clearTv.
            default:{
                EditText searchTv = (EditText)this.dialogBinding.searchTv;
                EditText searchBrand = (EditText)this.dialogBinding.searchBrand;
                TextView submit = this.dialogBinding.submit;
                int defaultValue = BrandCategoryFragment.DEFAULT_VALUE;
                this.fragment.updateSearchButtonStyle(searchTv, searchBrand, submit);
                if (s.toString().length() > 0 || !kotlin.text.StringsKt.isBlank(s.toString()) || !kotlin.jvm.internal.Intrinsics.areEqual(s.toString(), "")) {
                    this.dialogBinding.clearTv.setVisibility(View.VISIBLE);
                    return;
                }

                this.dialogBinding.clearTv.setVisibility(View.INVISIBLE);
                return;

            }
        }
    }
}
