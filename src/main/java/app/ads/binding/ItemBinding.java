package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvevel.universalcontrol.R;

/**
 * Binding of a brand list row: a brand name (item_brand_text), a letter header (brand_cat_item) or
 * a brand logo (item_brand_image). content is the name or the logo; clickTarget takes the taps.
 */
public final class ItemBinding {
    public final View root;
    public final Object content;
    public final View clickTarget;

    private ItemBinding(View root, Object content) {
        this.root = root;
        this.content = content;
        this.clickTarget = root;
    }

    public static ItemBinding bindTextItem(View view) {
        return new ItemBinding(view, view.findViewById(R.id.brandName));
    }

    public static ItemBinding bindCategoryItem(View view) {
        return new ItemBinding(view, view.findViewById(R.id.brandName));
    }

    public static ItemBinding inflateTextItem(LayoutInflater inflater, ViewGroup parent) {
        return bindTextItem(inflater.inflate(R.layout.item_brand_text, parent, false));
    }

    public static ItemBinding inflateImageItem(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_brand_image, parent, false);
        return new ItemBinding(view, view.findViewById(R.id.brandLogo));
    }
}
