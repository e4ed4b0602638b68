/*
 * Immutable list over the first size slots of a shared array. Elements are read in place, and get
 * rejects null slots.
 */
package app.core;

import com.google.android.gms.internal.ads.lu0;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] array;
    public final transient int size;

    public RegularImmutableList(Object[] objArr, int size) {
        this.array = objArr;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] source = this.array;
        int count = this.size;
        System.arraycopy(source, 0, objArr, 0, count);
        return count;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against size, not against the array's length.
        lu0.x(i, this.size);
        Object obj = this.array[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
