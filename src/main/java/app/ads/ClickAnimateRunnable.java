/*
 * Second half of a press animation: it scales a view back to 1 over 50 ms. When that animation
 * ends, it runs the callback through AfterActionRunnable, so the action follows the visual
 * feedback rather than racing it.
 */
package app.ads;

import android.view.View;

import kotlin.jvm.functions.Function0;

// Scales the view back to normal size, then runs the action.
public final class ClickAnimateRunnable implements Runnable {
    public final int clickType;
    public final View this_animateView;
    public final Function0 afterPerformAction;

    public ClickAnimateRunnable(View this_animateView, Function0 afterPerformAction, int clickType) {
        this.clickType = clickType;
        this.this_animateView = this_animateView;
        this.afterPerformAction = afterPerformAction;
    }

    @Override
    public final void run() {
        switch (clickType) {
            case 0:
                // The callback is attached with withEndAction, so it fires only after the 50 ms
                // scale-up finishes; the branches differ only in the clickType passed on.
                this_animateView.animate().scaleX(1.0F).scaleY(1.0F).setDuration(50L).withEndAction(new AfterActionRunnable(afterPerformAction, 0)).start();
                return;
            default:
                this_animateView.animate().scaleX(1.0F).scaleY(1.0F).setDuration(50L).withEndAction(new AfterActionRunnable(afterPerformAction, 1)).start();
                return;
        }
    }
}
