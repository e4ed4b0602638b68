/*
 * Runs ads SDK startup for the splash fragment as a Kotlin suspend lambda. invoke uses create to
 * build a fresh copy bound to the same fragment and runs its body at once. The body passes the
 * fragment's activity and a callback that returns null to AdsInitializer.initialize. An exception
 * from that call, or from a missing activity, is printed and not rethrown, so initialization
 * failures do not propagate to the caller.
 */
package app.splash;

import android.app.Activity;


import com.zalvevel.universalcontrol.fragment.splash.SplashFragment;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


import ads.AdsInitializer;

import checks.NullChecks;

public final class SplashStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashFragment fragment;

    public SplashStartCoroutine(SplashFragment splashFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splashFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashStartCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SplashStartCoroutine splashStartCoroutine = (SplashStartCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        splashStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result from the coroutine machinery is rethrown here, outside the try block, so
        // it is not swallowed like the errors below.
        ResultKt.throwOnFailure(result);
        try {
            SplashFragment fragment = this.fragment;
            Activity activity = fragment.activity;
            if (activity == null) {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            AdsInitializer.initialize(activity, () -> null);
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
