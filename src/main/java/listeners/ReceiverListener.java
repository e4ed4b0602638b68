/*
 * Zero-argument Kotlin function that opens the system cast settings from a fragment; extending
 * Lambda and implementing Function0 lets Kotlin code call it as () -> Unit.
 */
package listeners;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zalvevel.universalcontrol.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A player's "cast to TV": the system cast settings, as the cast screen opens them. */
public final class ReceiverListener extends Lambda<Unit> implements Function0<Unit> {
    public final Fragment fragment;
    public final int kind;

    public ReceiverListener(Fragment fragment, int kind) {
        // The 0 passed to Lambda is its arity, matching Function0.
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        try {
            // On a device without this settings screen, startActivity throws
            // ActivityNotFoundException, which the catch turns into a device_not_supported toast.
            fragment.startActivity(new Intent("android.settings.CAST_SETTINGS"));
        } catch (Exception e) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.device_not_supported), Toast.LENGTH_LONG).show();
        }
        // Function0<Unit> must return the Unit singleton.
        return Unit.INSTANCE;
    }
}
