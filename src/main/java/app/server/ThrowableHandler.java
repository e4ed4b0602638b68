/*
 * Declares a throwable callback and a shared default SelectorCallback instance.
 */
package app.server;

import callbacks.SelectorCallback;

public interface ThrowableHandler {
    SelectorCallback DEFAULT_INSTANCE = new SelectorCallback(25);

    void handle(Throwable th);
}
