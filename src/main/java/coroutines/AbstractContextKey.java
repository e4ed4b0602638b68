/*
 * Key for a subtype of context elements; it holds a cast function and a base key, and a chain of
 * such keys collapses to one base key.
 */
package coroutines;

import async.ElementCastFunction;

import functions.OneArgFunction;

public abstract class AbstractContextKey implements ContextKey {

    public final OneArgFunction castFunction;

    public final ContextKey baseKey;

    public AbstractContextKey(ContextKey baseKey, ElementCastFunction castFunction) {
        this.castFunction = castFunction;
        // Nested keys always point at the outermost base key.
        this.baseKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).baseKey : baseKey;
    }
}
