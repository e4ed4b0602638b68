package app.splash;

import android.app.Activity;

import callbacks.SplashCallback;

import com.zalvevel.universalcontrol.fragment.splash.SplashFragment;

import results.IrResultStrings;

import async.Resumable;
import blocks.SuspendBlock;
import functions.TwoArgFunction;

import scopes.Scope;

import core.VoidResult;

import startup.AdsInitializer;

import checks.NullChecks;

/**
 * A two-argument suspend block whose body initializes ads for one splash fragment.
 */
public final class SplashStartCoroutine extends SuspendBlock implements TwoArgFunction {

    public final SplashFragment fragment;

    public SplashStartCoroutine(SplashFragment splashFragment, Resumable continuation) {
        super(2, continuation);
        this.fragment = splashFragment;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new SplashStartCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs at once and its result is discarded. The caller always receives
        // VoidResult.INSTANCE.
        SplashStartCoroutine splashStartCoroutine = (SplashStartCoroutine) create((Scope) obj, (Resumable) obj2);
        VoidResult unit = VoidResult.INSTANCE;
        splashStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This call sits outside the try, so anything it throws reaches the caller instead of
        // being swallowed.
        IrResultStrings.throwOnFailure(obj);
        try {
            SplashFragment fragment = this.fragment;
            Activity activity = fragment.activity;
            // Whatever is thrown here is caught below. A missing activity therefore only skips ads
            // initialization and prints a stack trace.
            if (activity == null) {
                NullChecks.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            AdsInitializer.initialize(activity, new SplashCallback(fragment, 5));
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (RuntimeException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // Every path that gets past the first check returns unit, even when initialization threw.
        return VoidResult.INSTANCE;
    }
}
