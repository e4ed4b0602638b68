/*
 * Allocates an instance by reflectively calling the stored method on the stored receiver, with the
 * requested class as its only argument. ObjectAllocator.checkInstantiable is called on that class
 * first.
 */
package app.reflect;

import allocation.ObjectAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InstanceMethodAllocator extends ObjectAllocator {

    public final Method method;
    public final Object receiver;

    public InstanceMethodAllocator(Method method, Object receiver) {
        super(0);
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public final Object allocate(Class raw) throws IllegalAccessException, InvocationTargetException {
        ObjectAllocator.checkInstantiable(raw);
        // Any exception thrown by the target method reaches the caller wrapped in
        // InvocationTargetException.
        return method.invoke(receiver, raw);
    }
}
