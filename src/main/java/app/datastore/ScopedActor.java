/*
 * Message holding an update function, a data updater, a ResultState and the caller's context, all
 * fixed at construction; CancelledScopeHandler completes dataUpdater when handling it.
 */
package app.datastore;

public final class ScopedActor extends ScopeMessage {
    public final ResultState parentState;
    public final ee.o_2 dataUpdater;
    public final ud.p_2 scope;
    public final od.j_2 callerContext;

    public ScopedActor(ud.p_2 function2, ee.p_2 updater, ResultState state, od.j_2 coroutineContext) {
        super();
        g7.d_2.i(coroutineContext, "callerContext");
        this.scope = function2;
        this.dataUpdater = updater;
        this.parentState = state;
        this.callerContext = coroutineContext;
    }
}
