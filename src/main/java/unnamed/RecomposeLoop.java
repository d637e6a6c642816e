package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The shutdown side of a recomposer loop: once its effect job completes, closeCause and the
 * ShutDown state are set together under stateLock (TaskBlock kind 1).
 */
public final class RecomposeLoop {
    public final Object stateLock = new Object();
    /** Why the loop closed; null when it closed without a cause. */
    public Throwable closeCause;
    /** The loop's state (androidx.compose.runtime.Recomposer.State values). */
    public final MutableStateFlow state;

    public RecomposeLoop(MutableStateFlow state) {
        this.state = state;
    }
}
