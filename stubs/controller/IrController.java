package controller;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.util.Log;

import transmitter.IrTransmitter;

/**
 * Stand-in for the IR emitter library's entry class (the library is not served): finds the
 * phone's consumer-IR emitter and makes one transmitter for it.
 */
public final class IrController {
    public Context context;
    public Object callback;
    public Object transmitter;

    /** The phone's emitter, or null when it has none. */
    public ConsumerIrManager openSession() {
        ConsumerIrManager manager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        return manager != null && manager.hasIrEmitter() ? manager : null;
    }

    public void attachSession(ConsumerIrManager emitter) {
        if (transmitter != null) {
            Log.w("IR", "Transmitter already created");
        } else if (emitter != null) {
            transmitter = new IrTransmitter(emitter);
        }
    }
}
