package ui.infrared;

import android.hardware.ConsumerIrManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ads.binding.IrFragmentBinding;

import com.bumptech.glide.d_2;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.infraredRemote.CheckingIrRemoteFragment;

import e7.o0_2;

import ee.z_2;

import md.j_2;

import od.e_2;

import qd.g_2;

import ud.p_2;

/**
 * Copies the fragment's pendingChoice onto its progress bar and percent label, then leaves the
 * checking screen once it reaches 100.
 */
public final class CheckingIrProgressUpdater extends g_2 implements p_2 {
    public final CheckingIrRemoteFragment fragment;

    public CheckingIrProgressUpdater(CheckingIrRemoteFragment fragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((CheckingIrProgressUpdater) this.m((z_2) scope, (e_2) continuation)).o(j_2.a);
    }

    @Override
    public final e_2 m(Object value, e_2 continuation) {
        // Each call builds a fresh instance bound to the same fragment and the given continuation.
        return new CheckingIrProgressUpdater(this.fragment, continuation);
    }

    @Override
    public final Object o(Object result) {
        o0_2.A(result);
        IrFragmentBinding binding = this.fragment.binding;
        ProgressBar progressBar;
        // binding can be null, for example once the views are gone, so every view update is
        // skipped rather than failing.
        if (binding != null) {
            progressBar = (ProgressBar) binding.progressBar;
        } else {
            progressBar = null;
        }

        if (progressBar != null) {
            progressBar.setProgress(this.fragment.pendingChoice);
        }

        // binding is read again instead of reusing the earlier value.
        binding = this.fragment.binding;
        TextView percentText;
        if (binding != null) {
            percentText = (TextView) binding.percentText;
        } else {
            percentText = null;
        }

        if (percentText != null) {
            StringBuilder text = new StringBuilder();
            // A pendingChoice of 42 shows as "42%".
            percentText.setText(text.append(this.fragment.pendingChoice).append('%').toString());
        }

        // Once the check completes, move on depending on whether an IR emitter exists
        if (this.fragment.pendingChoice == 100) {
            // Only exactly 100 moves on; any other value, including one above 100, stays on this
            // screen.
            ConsumerIrManager irManager = this.fragment.consumerIrManager;
            boolean hasEmitter;
            // A null manager counts as having no emitter, so the not-found route is taken.
            if (irManager != null && irManager.hasIrEmitter()) {
                hasEmitter = true;
            } else {
                hasEmitter = false;
            }

            if (hasEmitter) {
                d_2.u(this.fragment, R.id.checkingIrRemoteFragment, R.id.action_checkingIrRemoteFragment_to_remoteInfraredCategoryFragment);
            } else {
                d_2.u(this.fragment, R.id.checkingIrRemoteFragment, R.id.action_checkingIrRemoteFragment_to_infraredNotFoundFragment);
            }
        }

        return j_2.a;
    }
}
