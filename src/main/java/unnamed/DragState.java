/*
 * Carries a drag's Orientation in one final public field, set once by the constructor.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** A drag's axis. */
public final class DragState {
    public final Orientation orientation;

    public DragState(Orientation orientation) {
        this.orientation = orientation;
    }
}
