/*
 * A suspend lambda that raises fragment.pendingChoice by one every STEP_MS until it reaches 100,
 * calling CheckingIrProgressUpdater after each increment. label records where to resume: 0 means a
 * fresh start, and 1 means the lambda suspended inside delay and owes that step's increment.
 */
package ui.infrared;

import com.zalvevel.universalcontrol.fragment.infraredRemote.CheckingIrRemoteFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The emitter check's progress: raises pendingChoice one step at a time up to 100, handing each
 * value to CheckingIrProgressUpdater, which moves on at 100 by what hasIrEmitter() says.
 */
public final class IrSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /** Milliseconds per percent: the check takes three seconds. */
    public static final long STEP_MS = 30L;
    public final CheckingIrRemoteFragment fragment;
    public int label;

    public IrSearchCoroutine(CheckingIrRemoteFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IrSearchCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a new instance bound to the given continuation, so every launch
        // has its own label.
        return ((IrSearchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failed resumption, such as cancellation during delay, throws here instead of advancing
        // the progress.
        ResultKt.throwOnFailure(outcome);
        // After a resume the loop starts again from the top, so the increment and update owed from
        // the finished delay come first. For example, resuming at 41 makes it 42 before the check
        // against 100.
        if (label == 1) {
            fragment.pendingChoice++;
            new CheckingIrProgressUpdater(fragment, null).invokeSuspend(Unit.INSTANCE);
        }
        while (fragment.pendingChoice < 100) {
            label = 1;
            Object result = DelayKt.delay(STEP_MS, this);
            // Returning the suspension marker gives control back, and invokeSuspend is called
            // again with label 1 once the 30 ms have passed.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            fragment.pendingChoice++;
            new CheckingIrProgressUpdater(fragment, null).invokeSuspend(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
