package app.dialog;

import android.app.Activity;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvevel.universalcontrol.R;

/** The connect-by-IP dialog's state: its animations, and the check of what was typed and picked. */
public final class ConnectDialogFragment {
    public final int kind;
    public Animation slideInTop;
    public Animation slideInBottom;

    public ConnectDialogFragment(int kind) {
        this.kind = kind;
    }

    /**
     * True when the address is an IPv4 address and a TV system is picked; the connect button is
     * enabled (and dimmed when not) to match.
     */
    public static boolean isValidInput(Activity activity, EditText address, TextView brand, View connect) {
        String ip = address.getText().toString().trim();
        boolean picked = !brand.getText().toString().isEmpty()
                && !brand.getText().toString().equals(activity.getString(R.string.select_brand));
        boolean valid = Patterns.IP_ADDRESS.matcher(ip).matches() && picked;
        connect.setEnabled(valid);
        connect.setAlpha(valid ? 1f : 0.5f);
        return valid;
    }

    public static boolean updateConnectState(Activity activity, EditText address, TextView brand, View connect) {
        return isValidInput(activity, address, brand, connect);
    }
}
