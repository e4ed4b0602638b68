/*
 * Marks the context element that ContextFoldLambda keeps apart when combining contexts.
 */
package coroutines;

public interface Interceptor extends ContextElement {
    int MARKER = 0;
}
