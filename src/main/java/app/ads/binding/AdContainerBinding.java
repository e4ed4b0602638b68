/*
 * Wraps the root view of a loading placeholder; root and rootView are the same object.
 */
package app.ads.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of layout_ad_loading: the placeholder shown while an ad slot loads. */
public final class AdContainerBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;

    private AdContainerBinding(ConstraintLayout root) {
        this.root = root;
        this.rootView = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The cast throws ClassCastException for any view that is not a ConstraintLayout.
     */
    public static AdContainerBinding bind(View view) {
        return new AdContainerBinding((ConstraintLayout) view);
    }
}
