package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Option click handlers merged into one class; kind picks the branch. 7, 26 and 27 pass the item
 * to the selection callback (model type filter, theme mode, accent colour); 6 stores the value in
 * the state (the reasoning effort chosen); 13 is the chat suggestions' close button
 * (ReaderComposeLambda case 9: the view model and the row's key).
 */
public final class CallbackLambda implements ValueSupplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 6:
                ((MutableState) this.second).setValue(this.first);
                return Unit.INSTANCE;
            case 7:
            case 26:
            case 27:
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
            case 13:
                ((ChatViewModel) this.first).dismissSuggestions((String) this.second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CallbackLambda kind " + this.kind);
        }
    }
}
