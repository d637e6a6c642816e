package unnamed;

import androidx.compose.runtime.MutableState;

/** Holds the last change between two delivered samples (TaskBlock kind 2). */
public final class ValueStateHolder {
    public final MutableState state;

    public ValueStateHolder(MutableState state) {
        this.state = state;
    }
}
