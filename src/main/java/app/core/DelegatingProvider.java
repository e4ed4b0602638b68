/*
 * Provider whose delegate is assigned after construction, which lets a cyclic graph be wired. get
 * throws IllegalStateException until delegate is set.
 */
package app.core;

public final class DelegatingProvider implements Supplier {
    public InternalProvider delegate;

    @Override
    public final Object get() {
        Provider provider = this.delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }
}
