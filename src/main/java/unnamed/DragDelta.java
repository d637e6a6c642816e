package unnamed;

/** One drag step: the delta as a packed Offset and whether its direction is reversed. */
public final class DragDelta {
    public final boolean reversed;
    public final long delta;

    public DragDelta(boolean reversed, long delta) {
        this.reversed = reversed;
        this.delta = delta;
    }
}
