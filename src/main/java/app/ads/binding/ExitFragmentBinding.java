package app.ads.binding;

import android.view.View;

/** Binding of local_lang_list, a language row: flag icon, row container and name label. */
public final class ExitFragmentBinding {
    public final View root;
    public final Object icon;
    public final Object container;
    public final Object label;
    public final int kind;

    public ExitFragmentBinding(View root, Object icon, Object container, Object label, int kind) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.label = label;
        this.kind = kind;
    }
}
