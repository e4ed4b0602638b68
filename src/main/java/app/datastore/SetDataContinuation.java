/*
 * Continuation object for SingleProcessDataStore.setData: it keeps its owner plus public slots for
 * a state, a value and a store.
 */
package app.datastore;

import qd.c_2;

import od.e_2;

public final class SetDataContinuation extends c_2 {
    public Object state;
    public Object value;
    public Object store;
    public final SingleProcessDataStore owner;
    public int flags;

    public SetDataContinuation(SingleProcessDataStore singleProcessDataStore, e_2 continuation) {
        super(continuation);
        this.owner = singleProcessDataStore;
    }

    @Override
    public final Object o(Object result) {
        value = result;
        // The sign bit of flags is set and the other bits are kept; then setData is re-entered
        // with this object.
        flags |= Integer.MIN_VALUE;
        return owner.setData(this);
    }
}
