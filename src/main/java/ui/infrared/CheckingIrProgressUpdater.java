/*
 * Coroutine body that copies the fragment's pendingChoice value into its progress bar and percent
 * label, then navigates away once that value reaches 100. invoke builds a fresh instance through
 * create and runs invokeSuspend with Unit, so each launch reads the fragment's state as it is at
 * that moment. Both views are looked up through the fragment's binding on every run, and a null
 * binding or view just skips that one update.
 */
package ui.infrared;

import android.hardware.ConsumerIrManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ads.binding.IrFragmentBinding;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.infraredRemote.CheckingIrRemoteFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CheckingIrProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckingIrRemoteFragment fragment;

    public CheckingIrProgressUpdater(CheckingIrRemoteFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create returns a new instance bound to the same fragment, and invokeSuspend then runs
        // straight through to Unit.
        return ((CheckingIrProgressUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CheckingIrProgressUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        IrFragmentBinding binding = this.fragment.binding;
        ProgressBar progressBar;
        if (binding != null) {
            progressBar = (ProgressBar) binding.progressBar;
        } else {
            progressBar = null;
        }

        if (progressBar != null) {
            progressBar.setProgress(this.fragment.pendingChoice);
        }

        binding = this.fragment.binding;
        TextView percentText;
        if (binding != null) {
            percentText = (TextView) binding.percentText;
        } else {
            percentText = null;
        }

        if (percentText != null) {
            StringBuilder text = new StringBuilder();
            // For example, a pendingChoice of 42 shows the text 42%.
            percentText.setText(text.append(this.fragment.pendingChoice).append('%').toString());
        }

        // Once the check completes, move on depending on whether an IR emitter exists
        if (this.fragment.pendingChoice == 100) {
            ConsumerIrManager irManager = this.fragment.consumerIrManager;
            boolean hasEmitter;
            // A null manager counts as having no emitter, so the not-found route is taken.
            if (irManager != null && irManager.hasIrEmitter()) {
                hasEmitter = true;
            } else {
                hasEmitter = false;
            }

            if (hasEmitter) {
                IrNavigation.navigateFrom(this.fragment, R.id.checkingIrRemoteFragment, R.id.action_checkingIrRemoteFragment_to_remoteInfraredCategoryFragment);
            } else {
                IrNavigation.navigateFrom(this.fragment, R.id.checkingIrRemoteFragment, R.id.action_checkingIrRemoteFragment_to_infraredNotFoundFragment);
            }
        }

        return Unit.INSTANCE;
    }
}
