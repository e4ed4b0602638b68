/*
 * One click listener class for the PhoneToPc screen's buttons, with the kind number fixed at
 * construction choosing the action. Every kind except 1 forwards a command string to the
 * fragment's handleAction; kind 1 navigates to the premium screen through MainActivity.
 */
package listeners;

import android.view.View;

import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.activity.MainActivity;
import com.zalvevel.universalcontrol.fragment.castmirror.mirroring.PhoneToPc;

/**
 * The phone-to-PC screen's buttons, by kind: 0 back, 1 premium, 2 settings, 3 start (or, while
 * streaming, stop), 4 share the address, 5 copy it.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final PhoneToPc fragment;
    public final int kind;

    public ActionClickListener(PhoneToPc fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.handleAction("onBackPressed");
                break;
            // Requires the host to be MainActivity; requireActivity throws IllegalStateException
            // if the fragment is no longer attached.
            case 1:
                ((MainActivity) fragment.requireActivity()).navigateTo(R.id.premiumFragment);
                break;
            case 2:
                fragment.handleAction("Setting");
                break;
            case 3:
                // The stream status is read at click time: true sends "stopStream" and false sends
                // "startStream", so one button toggles.
                fragment.handleAction(fragment.mirrorState.getSetStreamStatus() ? "stopStream" : "startStream");
                break;
            case 4:
                fragment.handleAction("shareUrl");
                break;
            // Any kind outside 0 to 4, not only 5, copies the address.
            default:
                fragment.handleAction("copyUrl");
                break;
        }
    }
}
