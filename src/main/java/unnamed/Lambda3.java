package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's onValueChange (the provider form's name, URL and key fields): stores the new text in its state. */
public final class Lambda3 implements Function1 {
    public final MutableState state;
    public final int kind;

    public Lambda3(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
