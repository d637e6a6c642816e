package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The layout callback ComposableLambda case 0 attaches to its box (SettingsSectionBodies.attachCallback):
 * writes what the callback reports into the state. (StateWriter2 there; ContentPane's StateToggle
 * is another kind.)
 */
public final class LayoutStateWriter implements Function1 {
    public final MutableState state;

    public LayoutStateWriter(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
