/*
 * Continuation object for SingleProcessDataStore.removeData: it keeps its owner plus public slots
 * for a value, an input, a state and a store.
 */
package app.datastore;

import qd.c_2;

import od.e_2;

public final class RemoveDataContinuation extends c_2 {
    public Object value;
    public Object input;
    public Object state;
    public SingleProcessDataStore store;
    public final SingleProcessDataStore owner;
    public int flags;

    public RemoveDataContinuation(SingleProcessDataStore singleProcessDataStore, e_2 continuation) {
        super(continuation);
        this.owner = singleProcessDataStore;
    }

    @Override
    public final Object o(Object result) {
        value = result;
        // The sign bit of flags is set and the other bits are kept; removeData is then re-entered
        // with null for both trailing arguments.
        flags |= Integer.MIN_VALUE;
        return owner.removeData(this, null, null);
    }
}
