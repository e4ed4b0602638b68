/*
 * Continuation object for SingleProcessDataStore.writeData: it keeps its owner plus public slots
 * for a store and a value.
 */
package app.datastore;

import qd.c_2;

import od.e_2;

public final class WriteDataContinuation extends c_2 {
    public Object value;
    public SingleProcessDataStore store;
    public final SingleProcessDataStore owner;
    public int flags;

    public WriteDataContinuation(SingleProcessDataStore singleProcessDataStore, e_2 continuation) {
        super(continuation);
        this.owner = singleProcessDataStore;
    }

    @Override
    public final Object o(Object result) {
        value = result;
        // The sign bit of flags is set and the other bits are kept; then writeData is re-entered
        // with this object.
        flags |= Integer.MIN_VALUE;
        return owner.writeData(this);
    }
}
