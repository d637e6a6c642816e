package unnamed;

/** One drag step: the delta as a packed Offset and whether its direction is reversed. */
public final class DragStep {
    public final boolean reversed;
    public final long delta;

    public DragStep(boolean reversed, long delta) {
        this.reversed = reversed;
        this.delta = delta;
    }
}
