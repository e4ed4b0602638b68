/*
 * Caches a delegate provider's result so later calls on any thread reuse the first stored value.
 * The UNINITIALIZED sentinel marks the empty state, which lets a null result be cached too. The
 * delegate must be set before the first get.
 */
package app.di;

import providers.InstanceProvider;

public final class ScopedSingletonProvider implements InstanceProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile InstanceProvider delegate;
    public volatile Object instance = UNINITIALIZED;

    // Double-checked locking: the delegate is asked once, then released
    @Override
    public final Object get() {
        Object object = instance;
        if (object == UNINITIALIZED) {
            synchronized (this) {
                object = instance;
                if (object == UNINITIALIZED) {
                    object = delegate.get();
                    Object old = instance;
                    // A reentrant call from inside delegate.get() on the same thread may already
                    // have stored a value, and a different value here is rejected.
                    if (old != UNINITIALIZED && old != object) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + old + " & " + object + ". This is likely due to a circular dependency.");
                    }
                    instance = object;
                    delegate = null;
                }
            }
        }
        return object;
    }
}
