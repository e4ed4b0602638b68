/*
 * Continuation object for ScopedUpdater.updateScoped: it keeps its owner plus slots for a state,
 * an input, a value, a store, a transform and a result.
 */
package app.datastore;

import qd.c_2;

import od.e_2;

public final class ScopeContinuation extends c_2 {
    public Object state;
    public Object input;
    public Object value;
    public SingleProcessDataStore store;
    public vd.p_2 transform;
    public final ScopedUpdater owner;
    public Object result;
    public int flags;

    public ScopeContinuation(ScopedUpdater scopedUpdater, e_2 continuation) {
        super(continuation);
        this.owner = scopedUpdater;
    }

    @Override
    public final Object o(Object result) {
        // The resumed value goes into result, not value; the sign bit of flags is set, then
        // updateScoped is re-entered with null first.
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.updateScoped(null, this);
    }
}
