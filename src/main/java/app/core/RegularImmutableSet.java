/*
 * Immutable hash set that keeps its elements in insertion order in one array and in an
 * open-addressing table for lookups. The hash code is precomputed, and iteration goes through a
 * list view that is created on first use.
 */
package app.core;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSet {
    public static final Object[] EMPTY_ARRAY = null;
    public static final RegularImmutableSet EMPTY_SET;

    static {
        Object[] objArr = new Object[0];
        // The empty set has a zero-length table, so contains returns false without hashing.
        EMPTY_SET = new RegularImmutableSet(objArr, 0, objArr, 0, 0);
    }

    /**
     * hash & mask must always index inside table, and table must keep at least one null slot, or a
     * lookup of a missing element never ends.
     */
    public RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    public final transient Object[] elements;
    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] source = this.elements;
        int count = this.size;
        System.arraycopy(source, 0, objArr, 0, count);
        return count;
    }
    public final transient int hashCode;
    // Open-addressing lookup: smeared hash, then linear probing until an empty slot
    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            Object[] objArr = this.table;
            if (objArr.length != 0) {
                int hash = (int) (Integer.rotateLeft((int) (obj.hashCode() * -862048943L), 15) * 461845907L);
                while (true) {
                    int tableMask = this.mask;
                    int index = hash & tableMask;
                    Object candidate = objArr[index];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(obj)) {
                        return true;
                    }
                    // The next probe is the following slot; the mask wraps it back to 0 past the
                    // end.
                    hash = index + 1;
                }
            }
        }
        return false;
    }
    public final transient Object[] table;
    public final transient int mask;
    @Override
    public final int hashCode() {
        return this.hashCode;
    }
    @Override
    public final Iterator iterator() {
        ImmutableList list = this.asList;
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list.listIterator(0);
    }
    public final transient int size;
    @Override
    public final Object[] internalArray() {
        return this.elements;
    }
    public final RegularImmutableList createAsList() {
        // An empty set reuses the shared EMPTY list; otherwise the list reads the same elements
        // array.
        return this.size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(this.elements, this.size);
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
    public final int size() {
        return this.size;
    }
}
