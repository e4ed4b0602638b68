/*
 * Runs as a coroutine body that asks the billing helper to start its connection, using the premium
 * fragment's activity. The coroutine machinery calls invoke, which builds a fresh instance bound
 * to the same fragment through create and runs invokeSuspend once. The body never suspends, so it
 * finishes in one step. Any exception from the connection attempt is printed, not passed on, and
 * the result is always Unit.
 */
package pelnozo;

import android.app.Activity;

import com.zalvevel.universalcontrol.fragment.premium.PremiumFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import checks.NullChecks;

import ads.AdsInitializer;


public final class BillingConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumFragment fragment;

    public BillingConnectCoroutine(PremiumFragment premiumFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = premiumFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts the arguments to a scope and a continuation, builds a new instance through create,
        // and resumes it at once with Unit as the value.
        return ((BillingConnectCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new BillingConnectCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result; a success value is
        // otherwise ignored.
        ResultKt.throwOnFailure(result);
        try {
            PremiumFragment premiumFragment = this.fragment;
            Activity activity = premiumFragment.mActivity;
            // An unset activity makes the helper throw, and the trailing throw null raises a
            // NullPointerException if it returns; the catch clauses below only print the stack
            // trace, so this exception is not passed on.
            if (activity == null) {
                NullChecks.throwUninitializedPropertyAccessException("mActivity");
                throw null;
            }
            // The callback handed to the connection does nothing and returns null.
            AdsInitializer.startConnection(activity, () -> null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
