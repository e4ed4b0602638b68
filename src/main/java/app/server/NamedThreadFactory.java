/*
 * Creates threads by wrapping each task in a SelectorRunnable that keeps a reference to this
 * factory and passing it to the delegate factory. It then renames the returned thread using the
 * given name and a shared counter.
 */
package app.server;

import callbacks.SelectorCallback;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import runnables.SelectorRunnable;

import threading.BackgroundThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger();
    public final ThreadFactory delegate;
    public final boolean daemon;
    public final ThrowableHandler strategy;
    public final String namePrefix;

    public NamedThreadFactory(BackgroundThreadFactory factory, String name, boolean daemon) {
        SelectorCallback defaultHandler = ThrowableHandler.DEFAULT_INSTANCE;
        this.delegate = factory;
        this.namePrefix = name;
        this.strategy = defaultHandler;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        SelectorRunnable wrapped = new SelectorRunnable(this, 17, runnable);
        Thread thread = this.delegate.newThread(wrapped);
        // getAndIncrement is atomic, so concurrent callers get distinct numbers. With prefix
        // "decode", the first thread is "glide-decode-thread-0" and the next is
        // "glide-decode-thread-1".
        thread.setName("glide-" + this.namePrefix + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
