package ui.infrared;

import c.p_2;

/**
 * The flag goes unchanged to the superclass; a() does nothing.
 */
public final class EmptyTask extends p_2 {
    public EmptyTask(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void a() {

    }
}
