package unnamed;

/** Receives a drag delta (a packed Offset) with its source (1 = user input). */
public interface DragCallback {
    long dispatch(int source, long delta);
}
