package app.datastore2;

import g7.d_2;

/**
 * A ResultState carrying the Throwable given at construction; failure is never replaced.
 */
public final class FailedResult extends ResultState {
    public final Throwable failure;

    public FailedResult(Throwable throwable) {
        d_2.i(throwable, "finalException");
        super();
        this.failure = throwable;
    }
}
