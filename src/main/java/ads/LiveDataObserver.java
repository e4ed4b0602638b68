/*
 * One Observer serves three observation sites, and kind chooses how target and the emitted value
 * are read. Kind 0 runs a callback when a OneShotEvent yields TRUE. Kind 1 lets a
 * LocalizationFragment act on its pending language code. Any other kind sends a
 * RemoteControllerFragment to search and then clears its error flag.
 */
package ads;

import androidx.lifecycle.Observer;

import com.zalvevel.universalcontrol.fragment.localization.LocalizationFragment;
import com.zalvevel.universalcontrol.fragment.skinRemote.RemoteControllerFragment;
import app.ads.config.OneShotEvent;
import checks.NullChecks;
import kotlin.jvm.functions.Function0;

public final class LiveDataObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Function0 afterPerformAction = (Function0) target;
                OneShotEvent event = (OneShotEvent) obj;

                NullChecks.checkNotNullParameter(afterPerformAction, "$afterPerformAction");
                NullChecks.checkNotNullParameter(event, "event");


                // Only a non-null TRUE result runs the action; null or FALSE returns without
                // effect.
                Boolean consumed = (Boolean) event.consume();
                if (consumed != null && consumed) {
                    afterPerformAction.invoke();
                    return;
                }
                return;

            case 1:
                LocalizationFragment fragment = (LocalizationFragment) target;
                // obj must be a non-null Boolean, since unboxing null throws NullPointerException;
                // the same holds in the default branch.
                boolean autoAdded = (Boolean) obj;
                int index = LocalizationFragment.DEFAULT_POS;

                NullChecks.checkNotNullParameter(fragment, "this$0");

                if (autoAdded) {
                    // The language code comes from the fragment's pendingLangCode field at the
                    // moment of the change, not from the emitted value.
                    fragment.handleAction(fragment.pendingLangCode);
                    return;
                }
                return;

            default:
                RemoteControllerFragment remControllerFrag = (RemoteControllerFragment) target;
                boolean autoAdded_ForRemController = (Boolean) obj;

                NullChecks.checkNotNullParameter(remControllerFrag, "this$0");

                if (autoAdded_ForRemController) {
                    // Navigation happens first, then errorEvent is reset to FALSE.
                    remControllerFrag.handleNavigation("search");

                    // setValue delivers synchronously to active observers. If this observer
                    // watches errorEvent, it re-enters with false and falls through without
                    // acting.
                    remControllerFrag.getViewModel().errorEvent.setValue(Boolean.FALSE);
                }
        }
    }
}
