/*
 * Lazily takes the first value from a delegate provider using double-checked locking, caches it,
 * and drops the delegate.
 */
package app.core;

public final class DoubleCheck implements InternalProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile InternalProvider delegate;
    public volatile Object value;

    /**
     * An existing DoubleCheck is returned as is, so a provider is never wrapped twice.
     */
    public static InternalProvider of(Supplier supplier) {
        if ((Object) supplier instanceof DoubleCheck) {
            return supplier;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.value = UNINITIALIZED;
        doubleCheck.delegate = supplier;
        return doubleCheck;
    }

    @Override
    public final Object get() {
        Object value = this.value;
        Object uninitialized = UNINITIALIZED;
        if (value == uninitialized) {
            synchronized (this) {
                Object current = this.value;
                if (current == uninitialized) {
                    Object newInstance = this.delegate.get();
                    Object existing = this.value;
                    // The lock is reentrant, so delegate.get() may call back into this provider.
                    // If that nested call stored a different result, the cycle is reported instead
                    // of being overwritten.
                    if (existing != uninitialized && existing != newInstance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + existing + " & " + newInstance + ". This is likely due to a circular dependency.");
                    }
                    this.value = newInstance;
                    // Clearing the delegate lets it be collected. Both fields are volatile, so
                    // later readers see the value without taking the lock.
                    this.delegate = null;
                    current = newInstance;
                }
                value = current;
            }
        }
        return value;
    }
}
