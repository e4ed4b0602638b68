/*
 * Continuation object for the static SingleProcessDataStore.updateInternal: it keeps its owner
 * plus slots for an input, a flow state, a state value and a store.
 */
package app.datastore;

import qd.c_2;

import od.e_2;

import ee.o_2;

public final class StateUpdateContinuation extends c_2 {
    public Object input;
    public o_2 flowState;
    public Object stateValue;
    public SingleProcessDataStore store;
    public final SingleProcessDataStore owner;
    public int resultFlags;

    public StateUpdateContinuation(SingleProcessDataStore singleProcessDataStore, e_2 continuation) {
        super(continuation);
        this.owner = singleProcessDataStore;
    }

    @Override
    public final Object o(Object result) {
        input = result;
        // The resumed value goes into input and the sign bit of resultFlags is set; updateInternal
        // is then re-entered with a null middle argument.
        resultFlags |= Integer.MIN_VALUE;
        return SingleProcessDataStore.updateInternal(owner, null, this);
    }
}
