package app.ads;

import functions.ActionFunction;

/**
 * The action runs on whatever thread calls run. clickType has no effect, since both branches call
 * perform.
 */
public final class AfterActionRunnable implements Runnable {
    public final int clickType;
    public final ActionFunction afterPerformAction;

    public AfterActionRunnable(ActionFunction afterPerformAction, int clickType) {
        this.clickType = clickType;
        this.afterPerformAction = afterPerformAction;
    }

    @Override
    public final void run() {
        switch (clickType) {
            case 0: {
                afterPerformAction.perform();
                return;
            }
            default: {
                afterPerformAction.perform();
                return;
            }
        }
    }
}
