package signal;

/** Stand-in for the IR emitter library's pattern: on/off durations in microseconds. */
public final class IrSignal {
    public final int[] pattern;

    public IrSignal(int[] pattern) {
        this.pattern = pattern;
    }
}
