package unnamed;

import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.runtime.MutableState;

/**
 * One animation of a TransitionClock (StateDispatcher case 4): the animation played from the
 * clock's play time less its own offset, the state showing its current value, whether it has
 * finished, and whether it restarts (takes the next play time as its offset) on the next frame.
 */
public final class TransitionEntry {
    public final TransitionClock parent;
    public final TargetBasedAnimation animation;
    public final MutableState valueState;
    public boolean restartNeeded;
    public long playTimeOffset;
    public boolean finished;

    public TransitionEntry(TransitionClock parent, TargetBasedAnimation animation, MutableState valueState) {
        this.parent = parent;
        this.animation = animation;
        this.valueState = valueState;
    }
}
