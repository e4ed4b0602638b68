/*
 * Callback that takes a result through resume and exposes its TaskContext.
 */
package coroutines;

public interface Resumable<T> {
    void resume(Object result);

    TaskContext getContext();
}
