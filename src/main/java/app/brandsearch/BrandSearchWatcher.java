package app.brandsearch;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalvevel.universalcontrol.fragment.brandCategory.BrandCategoryFragment;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The brand search field: as the user types, the logos and the lettered list show only the brands
 * whose name contains the text (any case, without its letter headers); an empty field shows both
 * lists whole.
 */
public final class BrandSearchWatcher implements TextWatcher {
    public final BrandCategoryFragment fragment;

    public BrandSearchWatcher(BrandCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        String query = text.toString().trim().toUpperCase(Locale.ROOT);
        if (query.isEmpty()) {
            fragment.adapterBrand.setItems(fragment.brands);
            fragment.adapterBrandList.setItems(fragment.brandLists);
            return;
        }
        ArrayList<BrandModel> logos = new ArrayList<>();
        for (BrandModel brand : fragment.brands) {
            if (brand.brandName.toUpperCase(Locale.ROOT).contains(query)) {
                logos.add(brand);
            }
        }
        ArrayList<BrandModelList> rows = new ArrayList<>();
        for (BrandModelList brand : fragment.brandLists) {
            if (!brand.isCat && brand.brandName.toUpperCase(Locale.ROOT).contains(query)) {
                rows.add(brand);
            }
        }
        fragment.adapterBrand.setItems(logos);
        fragment.adapterBrandList.setItems(rows);
    }
}
