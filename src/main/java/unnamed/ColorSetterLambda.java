package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The theme editor's dismiss: clears the theme being edited, which closes the editor. */
public final class ColorSetterLambda implements ValueSupplier {
    public final MutableState editingTheme;

    public ColorSetterLambda(MutableState editingTheme, int id) {
        this.editingTheme = editingTheme;
    }

    @Override
    public Object getValue() {
        this.editingTheme.setValue(null);
        return Unit.INSTANCE;
    }
}
