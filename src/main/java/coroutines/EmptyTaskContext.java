/*
 * Context with no elements that acts as the neutral value: removing a key returns it unchanged,
 * combining returns the other side, fold returns the initial value untouched and every lookup
 * gives null. ContextFoldLambda compares against INSTANCE with ==, so INSTANCE must stay the one
 * instance in use.
 */
package coroutines;

import java.io.Serializable;

import functions.TwoArgFunction;

public final class EmptyTaskContext implements TaskContext, Serializable {
    public static final EmptyTaskContext INSTANCE = new EmptyTaskContext();

    @Override
    public final TaskContext removeKey(ContextKey key) {
        return this;
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        return initial;
    }

    @Override
    public final TaskContext combine(TaskContext context) {
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
