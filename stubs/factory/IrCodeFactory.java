package factory;

import android.hardware.ConsumerIrManager;

import callback.BlasterCallback;
import command.IrCommand;
import signal.IrSignal;

/**
 * Stand-in for the IR emitter library's pattern adapter: the app's code files hold bare patterns,
 * so each is sent on the common 38 kHz consumer-IR carrier.
 */
public final class IrCodeFactory {
    public static final int CARRIER_HZ = 38000;

    public IrCodeFactory(BlasterCallback callback, ConsumerIrManager emitter) {
    }

    public IrCommand build(IrSignal signal) {
        return new IrCommand(CARRIER_HZ, signal.pattern);
    }
}
