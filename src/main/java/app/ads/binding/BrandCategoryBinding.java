/*
 * Holds the brand category screen's views in final fields that the constructor sets once. Several
 * fields are typed Object, so callers cast them back to their view types before use.
 */
package app.ads.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_brand_category: the brand logos, the lettered list and the search field. */
public final class BrandCategoryBinding {
    public final ConstraintLayout root;
    /**
     * Same object as root.
     */
    public final ConstraintLayout rootView;
    public final AdLayoutBinding adLayout;
    public final ImageView bacKButton;
    public final ImageView htu;
    public final ConstraintLayout mAdLayout;
    /**
     * Stored as Object although the constructor takes an ImageView; premiumButton, recyclerview
     * and recyclerviewList can be cast back to the types they were passed as.
     */
    public final Object premiumButton;
    public final Object recyclerview;
    public final Object recyclerviewList;
    public final TextView scanIt;
    public final Object searchItem;
    /**
     * Alias of searchItem.
     */
    public final Object searchInput;

    public BrandCategoryBinding(ConstraintLayout root, AdLayoutBinding adLayout, ImageView bacKButton, ImageView htu,
            ConstraintLayout mAdLayout, ImageView premiumButton, RecyclerView recyclerview, RecyclerView recyclerviewList,
            TextView scanIt, EditText searchItem) {
        this.root = root;
        this.rootView = root;
        this.adLayout = adLayout;
        this.bacKButton = bacKButton;
        this.htu = htu;
        this.mAdLayout = mAdLayout;
        this.premiumButton = premiumButton;
        this.recyclerview = recyclerview;
        this.recyclerviewList = recyclerviewList;
        this.scanIt = scanIt;
        this.searchItem = searchItem;
        // Both names refer to the one EditText passed in, so text read or set through either is
        // the same.
        this.searchInput = searchItem;
    }
}
