/*
 * Two fold steps over context elements, chosen by kind. JOIN_NAMES builds comma-separated text
 * from the elements. COMBINE, which any kind other than 0 also runs, adds one element to an
 * accumulated context, so a later element replaces an earlier one with the same key.
 */
package coroutines;

import functions.TwoArgFunction;

import runtime.Lambda;

public final class ContextFoldLambda extends Lambda implements TwoArgFunction {
    public static final ContextFoldLambda JOIN_NAMES = new ContextFoldLambda(0);
    public static final ContextFoldLambda COMBINE = new ContextFoldLambda(1);
    public final int kind;

    public ContextFoldLambda(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                String accumulated = (String) first;
                ContextElement element = (ContextElement) second;
                // The first element gets no separator: folding A and then B over "" gives "A" and
                // then "A, B".
                if (accumulated.length() == 0) {
                    return element.toString();
                }
                return accumulated + ", " + element;
            default:
                TaskContext context = (TaskContext) first;
                ContextElement newElement = (ContextElement) second;
                // Removing any element with the new element's key first keeps keys unique, and the
                // new element wins.
                TaskContext remaining = context.removeKey(newElement.getKey());
                EmptyTaskContext empty = EmptyTaskContext.INSTANCE;
                if (remaining == empty) {
                    return newElement;
                }
                // Keep the interceptor as the last element of the combined context.
                InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                Interceptor interceptor = (Interceptor) remaining.get(interceptorKey);
                if (interceptor == null) {
                    return new CombinedTaskContext(newElement, remaining);
                }
                TaskContext withoutInterceptor = remaining.removeKey(interceptorKey);
                return withoutInterceptor == empty ? new CombinedTaskContext(interceptor, newElement) : new CombinedTaskContext(interceptor, new CombinedTaskContext(newElement, withoutInterceptor));
        }
    }
}
