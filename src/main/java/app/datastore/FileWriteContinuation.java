/*
 * Continuation object for SingleProcessDataStore.writeFile: it keeps its owner plus public slots
 * for a file, a store, a value and two FileOutputStream references.
 */
package app.datastore;

import java.io.File;
import java.io.FileOutputStream;

import qd.c_2;

import od.e_2;

public final class FileWriteContinuation extends c_2 {
    public File file;
    public Object value;
    public SingleProcessDataStore store;
    public FileOutputStream stream1;
    public FileOutputStream stream;
    public final SingleProcessDataStore owner;
    public int flags;

    public FileWriteContinuation(SingleProcessDataStore singleProcessDataStore, e_2 continuation) {
        super(continuation);
        this.owner = singleProcessDataStore;
    }

    @Override
    public final Object o(Object result) {
        value = result;
        // The sign bit of flags is set and the other bits are kept; writeFile is then re-entered
        // with null as its first argument.
        flags |= Integer.MIN_VALUE;
        return owner.writeFile(null, this);
    }
}
