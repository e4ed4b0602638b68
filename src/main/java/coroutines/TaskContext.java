/*
 * Keyed set of context elements with lookup, removal by key, folding over elements and combining
 * with another context.
 */
package coroutines;

import functions.TwoArgFunction;

public interface TaskContext {
    TaskContext removeKey(ContextKey key);

    Object fold(Object initial, TwoArgFunction operation);

    TaskContext combine(TaskContext context);

    ContextElement get(ContextKey key);
}
