/*
 * Base for a context element that is also a one-element context. fold applies the operation once
 * to this element, combine hands both sides to AppOpenAdState.combineContexts, and key lookup and
 * removal are delegated. getKey returns the key fixed at construction.
 */
package coroutines;

import ads.AppOpenAdState;

import functions.TwoArgFunction;

public abstract class AbstractContextElement implements ContextElement {

    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public TaskContext removeKey(ContextKey key) {
        return com.bumptech.glide.d_2.r(this, key);
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final TaskContext combine(TaskContext context) {
        return AppOpenAdState.combineContexts(this, context);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return com.bumptech.glide.d_2.m(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }
}
