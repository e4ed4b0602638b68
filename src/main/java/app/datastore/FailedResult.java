/*
 * Result state holding the throwable an operation ended with; a null throwable is rejected by the
 * Kotlin parameter check.
 */
package app.datastore;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult extends ResultState {
    public final Throwable failure;

    public FailedResult(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "finalException");
        super();
        this.failure = throwable;
    }
}
