package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;

/**
 * The frame clock of an infinite transition, as StateDispatcher case 4 (the transition's frame
 * loop) reads it: the start time of the current run (Long.MIN_VALUE until the first frame), the
 * animations it drives, and whether any of them is still running. Compose's InfiniteTransition keeps
 * these private, so the frame loop runs on this class.
 */
public final class TransitionClock {
    public long startTimeNanos = Long.MIN_VALUE;
    public final MutableVector<TransitionEntry> animations = new MutableVector<>(new TransitionEntry[16], 0);
    /** False once every animation has finished. */
    public final MutableState<Boolean> running = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** Set to false by each animation that plays a frame (a child asked for a new frame). */
    public final MutableState<Boolean> runningState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
