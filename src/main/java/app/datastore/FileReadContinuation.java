/*
 * Continuation object for SingleProcessDataStore.readFile: it keeps its owner plus public slots
 * for a store, a value and a FileInputStream.
 */
package app.datastore;

import java.io.FileInputStream;

import qd.c_2;

import od.e_2;

public final class FileReadContinuation extends c_2 {
    public SingleProcessDataStore store;
    public Object value;
    public FileInputStream stream;
    public final SingleProcessDataStore owner;
    public int flags;

    public FileReadContinuation(SingleProcessDataStore singleProcessDataStore, e_2 continuation) {
        super(continuation);
        this.owner = singleProcessDataStore;
    }

    @Override
    public final Object o(Object result) {
        value = result;
        // The sign bit of flags is set and the other bits are kept; then readFile is re-entered
        // with this object.
        flags |= Integer.MIN_VALUE;
        return owner.readFile(this);
    }
}
