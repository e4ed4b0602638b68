package listeners;

import app.brandsearch.BrandModelList;

/** Hears a tap on a brand in the lettered list. */
public interface BrandListener {
    void onBrandClick(BrandModelList model);
}
