/*
 * Single-method interface that returns a value from each get call.
 */
package app.reflect;

public interface ValueSupplier {

    Object get();
}
