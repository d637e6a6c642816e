package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Fixed-value writes into a state, merged into one class; kind picks the value: 2 and 3 clear
 * the state (no reasoning effort, no prompt cache), 4 and 5 select the five-minute and the
 * one-hour cache.
 */
public final class ScopedAction implements ValueSupplier {
    public final MutableState state;
    public final int kind;

    public ScopedAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 2:
            case 3:
                this.state.setValue(null);
                break;
            case 4:
                this.state.setValue(CachePolicy.FIVE_MINUTES);
                break;
            case 5:
                this.state.setValue(CachePolicy.ONE_HOUR);
                break;
            default:
                throw new IllegalStateException("ScopedAction kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
