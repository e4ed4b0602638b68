package transmitter;

import android.hardware.ConsumerIrManager;

import command.IrCommand;

/** Stand-in for the IR emitter library's transmitter: sends through Android's ConsumerIrManager while not paused. */
public final class IrTransmitter {
    public final ConsumerIrManager emitter;
    private boolean paused;

    public IrTransmitter(ConsumerIrManager emitter) {
        this.emitter = emitter;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void transmit(IrCommand command) {
        if (!paused) {
            emitter.transmit(command.frequency, command.pattern);
        }
    }
}
