package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The theme editor's save: hands the edited theme to onSave and closes the editor. */
public final class ColorResetLambda implements Function1 {
    public final Function1 onSave;
    public final MutableState editingTheme;

    public ColorResetLambda(Function1 onSave, MutableState editingTheme, int id) {
        this.onSave = onSave;
        this.editingTheme = editingTheme;
    }

    @Override
    public final Object invoke(Object theme) {
        this.onSave.invoke(theme);
        this.editingTheme.setValue(null);
        return Unit.INSTANCE;
    }
}
