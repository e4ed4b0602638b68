/*
 * WebView that holds a main-thread handler and a JavaScript bridge. callJs wraps a method name and
 * argument into a script and posts it to the handler as a task.
 */
package app.core;

import android.os.Handler;
import android.webkit.WebView;

import support.TaskRunnable;

public final class JsBridgeWebView extends WebView {
    public static final int DEFAULT_FLAGS;
    public boolean ready = false;
    public final Handler handler;
    public final JavascriptBridge bridge;

    static {
        DEFAULT_FLAGS = 0;
    }

    public JsBridgeWebView(WebViewContext context, Handler mainThreadHandler, JavascriptBridge jsBridge) {
        super(context);
        this.handler = mainThreadHandler;
        this.bridge = jsBridge;
    }

    // Runs "method(arg);" on the handler's thread
    public final void callJs(String method, String arg) {
        // arg is inserted verbatim, so it must already be valid script text; for example,
        // callJs("f", "'x'") gives f('x');.
        String script = method + "(" + arg + ");";
        TaskRunnable task = new TaskRunnable(this, script, 29);
        handler.post(task);
    }
}
