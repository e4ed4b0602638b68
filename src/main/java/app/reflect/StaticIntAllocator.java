/*
 * Allocates an instance by reflectively calling a static method with the requested class and a
 * fixed int. Method.invoke boxes the int to Integer.
 */
package app.reflect;

import allocation.ObjectAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticIntAllocator extends ObjectAllocator {

    public final Method method;
    /**
     * Passed unchanged as the second argument on every call.
     */
    public final int value;

    public StaticIntAllocator(Method method, int value) {
        super(0);
        this.method = method;
        this.value = value;
    }

    @Override
    public final Object allocate(Class raw) throws IllegalAccessException, InvocationTargetException {
        ObjectAllocator.checkInstantiable(raw);
        return method.invoke(null, raw, value);
    }
}
