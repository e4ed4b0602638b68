/*
 * Single shared key for looking up and removing the interceptor.
 */
package coroutines;

public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();
}
