/*
 * Wraps a Kotlin no-argument callback as a Runnable so it can serve as a view animation's end
 * action; run invokes the callback once, whatever clickType it was built with.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

public final class AfterActionRunnable implements Runnable {
    public final int clickType;
    public final Function0 afterPerformAction;

    public AfterActionRunnable(Function0 afterPerformAction, int clickType) {
        this.clickType = clickType;
        this.afterPerformAction = afterPerformAction;
    }

    @Override
    public final void run() {
        switch (clickType) {
            case 0: {
                afterPerformAction.invoke();
                return;
            }
            default: {
                afterPerformAction.invoke();
                return;
            }
        }
    }
}
