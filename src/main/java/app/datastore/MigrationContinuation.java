/*
 * Continuation object for SingleProcessDataStore.migrate: it keeps its owner plus public slots for
 * a state, a value, an iterator, a list, the current item, a ScopedUpdater and a store.
 */
package app.datastore;

import java.io.Serializable;
import java.util.Iterator;

import qd.c_2;

import od.e_2;

public final class MigrationContinuation extends c_2 {
    public Object state;
    public Object value;
    public Iterator iterator;
    public Serializable list;
    public Object item;
    public ScopedUpdater scope;
    public SingleProcessDataStore store;
    public final SingleProcessDataStore owner;
    public int flags;

    public MigrationContinuation(SingleProcessDataStore singleProcessDataStore, e_2 continuation) {
        super(continuation);
        this.owner = singleProcessDataStore;
    }

    @Override
    public final Object o(Object result) {
        value = result;
        // The sign bit of flags is set and the other bits are kept, then migrate is re-entered
        // with this object and its result is returned.
        flags |= Integer.MIN_VALUE;
        return owner.migrate(this);
    }
}
