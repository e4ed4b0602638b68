package command;

/** Stand-in for the IR emitter library's transmit info: a carrier frequency and the pattern to send on it. */
public final class IrCommand {
    public final int frequency;
    public final int[] pattern;

    public IrCommand(int frequency, int[] pattern) {
        this.frequency = frequency;
        this.pattern = pattern;
    }
}
