/*
 * Allocates an instance by reflectively calling a static method with two arguments: the requested
 * class and Object.class. ObjectAllocator.checkInstantiable is called on that class first.
 */
package app.reflect;

import allocation.ObjectAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticClassAllocator extends ObjectAllocator {

    /**
     * Must be a static method, because invoke passes null as the receiver.
     */
    public final Method method;

    public StaticClassAllocator(Method method) {
        super(0);
        this.method = method;
    }

    @Override
    public final Object allocate(Class raw) throws IllegalAccessException, InvocationTargetException {
        ObjectAllocator.checkInstantiable(raw);
        // Static call with the requested class and Object.class as arguments
        return method.invoke(null, raw, Object.class);
    }
}
