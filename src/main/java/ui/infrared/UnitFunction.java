/*
 * Provides five shared no-op Function0 callbacks for places that need a Unit-returning function
 * but no action.
 */
package ui.infrared;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Every shared instance, whatever its variant, returns Unit.INSTANCE from invoke() and does nothing else.
 */
public final class UnitFunction extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitFunction first = new UnitFunction(0);
    public static final UnitFunction second = new UnitFunction(1);
    public static final UnitFunction third = new UnitFunction(2);
    public static final UnitFunction fourth = new UnitFunction(3);
    public static final UnitFunction fifth = new UnitFunction(4);

    /**
     * The variant number is not stored, so the five instances behave the same and differ only by
     * identity.
     */
    public UnitFunction(int variant) {
        super(0);
    }

    @Override
    public final Unit invoke() {
        Unit obj = Unit.INSTANCE;
        return obj;
    }
}
