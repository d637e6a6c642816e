package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The action ComposableLambda case 0 hands its slot: clears what LayoutStateWriter stored. */
public final class LayoutStateReset implements ValueSupplier {
    public final MutableState state;

    public LayoutStateReset(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object getValue() {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
