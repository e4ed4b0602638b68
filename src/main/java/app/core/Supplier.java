/*
 * Subtype of InternalProvider that DoubleCheck.of accepts and DelegatingProvider implements.
 */
package app.core;

public interface Supplier extends InternalProvider {
}
