/*
 * An allocator that never produces an instance: allocate always throws
 * UnsupportedOperationException naming the requested type.
 */
package app.reflect;

import allocation.ObjectAllocator;

public final class UnsupportedAllocator extends ObjectAllocator {

    @Override
    public final Object allocate(Class type) {
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }

    public UnsupportedAllocator() {
        super(0);
    }
}
