package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's onValueChange that stores the new text in the state, merged for several fields
 * (kind 0, 1, 29: the provider and model editors' fields; kind 2: the system prompt field). Every
 * kind does the same.
 */
public final class TextChangeCallback implements Function1 {
    public final MutableState state;
    public final int kind;

    public TextChangeCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        ((String) text).getClass();
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
