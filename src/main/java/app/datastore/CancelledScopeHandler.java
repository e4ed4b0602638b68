/*
 * Handles a message plus a cause. For a ScopedActor, it completes that actor's dataUpdater with an
 * ee.r_2 failure built from the cause. When the cause is null, a new CancellationException is used
 * instead. Other messages are ignored, and one shared INSTANCE is built at class load.
 */
package app.datastore;

import ee.h1_2;
import ee.i1_2;

import java.util.concurrent.CancellationException;

public final class CancelledScopeHandler extends vd.i_2 implements ud.p_2 {
    public static final CancelledScopeHandler INSTANCE;

    static {
        INSTANCE = new CancelledScopeHandler(2);
    }

    public CancelledScopeHandler(int i) {
        super(i);
    }
    
    @Override
    public final Object i(Object object, Object object2) {
        ScopeMessage msg2 = (ScopeMessage) object;
        Throwable cause = (Throwable) object2;
        g7.d_2.i(msg2, "msg");
        if ((msg2 instanceof ScopedActor)) {
            ScopedActor messageBus = (ScopedActor) msg2;
            
            Throwable exception = cause == null
                    ? new CancellationException("DataStore scope was cancelled before updateData could complete") : cause;
            
            h1_2 data = (ee.p_2) messageBus.dataUpdater;
            // getClass() makes a null dataUpdater fail here with NullPointerException.
            data.getClass();
            ee.r_2 failure = new ee.r_2(exception, false);
            Object state;
            // The loop condition reduces to state == i1_2.c, so Q is retried with a fresh B() only
            // while it returns that value. Results a, b or any other value stop the loop.
            do {
                state = data.Q(data.B(), failure);
            } while (state != i1_2.a && state != i1_2.b && state == i1_2.c);
        }
        return md.j_2.a;
    }
}
