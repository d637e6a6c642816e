package unnamed;

import androidx.compose.runtime.MutableState;
import com.brimetec.reader.core.datastore.CustomReaderTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The theme editor's delete (stored themes only): hands the theme's id to onDelete and closes the editor. */
public final class ThemeClickLambda implements ValueSupplier {
    public final Function1 onDelete;
    public final CustomReaderTheme theme;
    public final MutableState editingTheme;

    public ThemeClickLambda(Function1 onDelete, CustomReaderTheme theme, MutableState editingTheme, int id) {
        this.onDelete = onDelete;
        this.theme = theme;
        this.editingTheme = editingTheme;
    }

    @Override
    public Object getValue() {
        this.onDelete.invoke(this.theme.id);
        this.editingTheme.setValue(null);
        return Unit.INSTANCE;
    }
}
