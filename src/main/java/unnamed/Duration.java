package unnamed;

// Splits the raw value into its tens and its last decimal digit.
public final class Duration {
    public final long quotient;
    public final long remainder;
    public static final Duration INFINITE = new Duration(4611686018427387903L, true);

    public Duration(long value, boolean flag) {
        this.quotient = value / 10;
        // Truncates toward zero: 47 gives 4 and 7, -47 gives -4 and -7.
        this.remainder = value % 10;
    }
}
