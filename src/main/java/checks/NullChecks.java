/*
 * Thin static wrappers over Kotlin's Intrinsics null and equality checks, plus one helper that
 * launches a coroutine on a scope. Several methods forward to the same Intrinsics call under
 * different names, so callers get identical behaviour from either name. The class holds no state
 * and is never instantiated.
 */
package checks;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The null and equality checks the app's code calls, on Kotlin's Intrinsics, and its coroutine launch. */
public final class NullChecks {
    /**
     * Private, so the class is used only through its static methods.
     */
    private NullChecks() {
    }

    /**
     * Null-tolerant equality as Kotlin's == compiles it: two nulls are equal, one null against a
     * non-null is not, and otherwise the result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws when value is null and returns normally otherwise; the expression and parameter
     * variants below also put the given name in the exception message.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Never returns normally: it always throws Kotlin's UninitializedPropertyAccessException
     * naming the lateinit property read before assignment, as do the two aliases below.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** CoroutineScope.launch; bit 1 of defaults takes the empty context instead of the one given. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Only the lowest bit of defaults is tested: 1 or 3 ignores the passed context and uses
        // EmptyCoroutineContext, while 0 or 2 keeps the context given.
        CoroutineContext used = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        // CoroutineStart.DEFAULT schedules the block at once; the returned Job lets the caller
        // cancel it or wait for it.
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }
}
