package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Opens what the boolean state shows (kind 0: the custom colour picker) by setting it to true. */
public final class StateWriter implements ValueSupplier {
    public final MutableState state;
    public final int kind;

    public StateWriter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
