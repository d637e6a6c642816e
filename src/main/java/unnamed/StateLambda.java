package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler over a remembered Boolean state: each call flips it (id 27, the expand/collapse
 * toggle of a lore entry card).
 */
public final class StateLambda implements Function0 {
    public final MutableState state;
    public final int id;

    public StateLambda(MutableState state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
