/*
 * Abstract ConstraintLayout base that also implements r0.s_2. Its one constructor passes a null
 * Context and null attributes, and DEFAULT_MODE is fixed at 0.
 */
package app.view;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import r0.s_2;

public abstract class BaseConstraintLayout extends ConstraintLayout implements s_2 {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
    
    protected BaseConstraintLayout() {
        super((Context) null, (android.util.AttributeSet) null);
    }
}
