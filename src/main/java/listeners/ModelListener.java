package listeners;

import app.brandsearch.BrandModel;

/** Hears a tap on a brand logo. */
public interface ModelListener {
    void onModelClick(BrandModel model);
}
