package ui.infrared;

import androidx.activity.OnBackPressedCallback;

/**
 * The flag goes unchanged to the superclass; handleOnBackPressed() does nothing.
 */
public final class EmptyTask extends OnBackPressedCallback {
    public EmptyTask(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {

    }
}
