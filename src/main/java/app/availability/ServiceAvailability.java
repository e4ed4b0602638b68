/*
 * Reports whether a remote source is available. When Platform.isSupported passes, it tries a
 * ReceiverAlike detector first and records LG_Actual in status on success; otherwise it falls back
 * to IrController.isAvailable with e.c cast to Context. Any exception yields false.
 */
package app.availability;

import android.content.Context;

import com.google.android.gms.internal.measurement.x_2;

import coroutines.Platform;

import detection.RemoteDetector;

import ir.IrController;

import remotes.RemoteType;

public final class ServiceAvailability implements RemoteDetector {
    public RemoteType status;

    @Override
    public final boolean offer(x_2 e) {
        try {
            Platform.isSupported();
            if (Platform.isSupported()) {
                if (new ReceiverAlike(0).offer(e)) {
                    this.status = RemoteType.LG_Actual;
                    return true;
                }
                return IrController.isAvailable((Context) e.c);
            }
            return false;
        }
        catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final RemoteType getSource() {
        // Stays null until offer succeeds through ReceiverAlike, unless something sets the public
        // field.
        return this.status;
    }
}
