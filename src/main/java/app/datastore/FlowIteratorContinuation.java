/*
 * Continuation object for BlasterCallback.collectFlow: it keeps the owning callback plus public
 * slots for a Serializable state, a value and an iterator.
 */
package app.datastore;

import java.io.Serializable;
import java.util.Iterator;

import app.callbacks.BlasterCallback;

import qd.c_2;

import od.e_2;

public final class FlowIteratorContinuation extends c_2 {
    public Serializable state;
    public Object value;
    public Iterator iterator;
    public final BlasterCallback owner;
    public int flags;

    public FlowIteratorContinuation(BlasterCallback blasterCallback, e_2 continuation) {
        super(continuation);
        this.owner = blasterCallback;
    }

    @Override
    public final Object o(Object result) {
        value = result;
        // The sign bit of flags is set and the other bits are kept, then the static collectFlow is
        // re-entered with null for both middle arguments and its result is returned.
        flags |= Integer.MIN_VALUE;
        Object fLowIterator = BlasterCallback.collectFlow(owner, null, null, this);
        return fLowIterator;
    }
}
