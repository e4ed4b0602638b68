package ui.infrared;

import md.j_2;

import ud.a_2;

import vd.i_2;

/**
 * Every shared instance, whatever its variant, returns j_2.a from a() and does nothing else.
 */
public final class UnitFunction extends i_2 implements a_2 {
    public static final UnitFunction first = new UnitFunction(0);
    public static final UnitFunction second = new UnitFunction(1);
    public static final UnitFunction third = new UnitFunction(2);
    public static final UnitFunction fourth = new UnitFunction(3);
    public static final UnitFunction fifth = new UnitFunction(4);

    public UnitFunction(int variant) {
        super(0);
    }

    @Override
    public final Object a() {
        Object obj = j_2.a;
        return obj;
    }
}
