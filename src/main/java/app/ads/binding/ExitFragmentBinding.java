package app.ads.binding;

import android.view.View;

/**
 * Binding of a language row (local_lang_list: flag icon, row container, name label) and of the exit
 * screen (fragment_exit: animation, exit button, keep button), which share its fields.
 */
public final class ExitFragmentBinding {
    public final View root;
    public final Object icon;
    public final Object container;
    public final Object label;
    public final int kind;
    public final Object exitButton;
    public final Object keepButton;

    public ExitFragmentBinding(View root, Object icon, Object container, Object label, int kind) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.label = label;
        this.kind = kind;
        this.exitButton = container;
        this.keepButton = label;
    }
}
