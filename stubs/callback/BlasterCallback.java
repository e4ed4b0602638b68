package callback;

import android.util.Log;

/** Stand-in for the IR emitter library's logger (the library is not served): reports its errors to the log. */
public final class BlasterCallback {
    public final int kind;

    public BlasterCallback(int kind) {
        this.kind = kind;
    }

    public void onRuntimeError(Exception e) {
        Log.e("IR", "IR emitter error", e);
    }
}
