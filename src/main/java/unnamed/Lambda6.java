package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import com.brimetec.reader.core.datastore.CustomReaderTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The custom-theme editor's save: hands onSave the edited theme (same id, the edited name, the three
 * colours as ARGB).
 */
public final class Lambda6 implements ValueSupplier {
    public final Function1 onSave;
    public final CustomReaderTheme theme;
    public final MutableState nameState;
    public final MutableState backgroundState;
    public final MutableState textState;
    public final MutableState accentState;

    public Lambda6(Function1 onSave, CustomReaderTheme theme, MutableState nameState, MutableState backgroundState, MutableState textState, MutableState accentState, int kind) {
        this.onSave = onSave;
        this.theme = theme;
        this.nameState = nameState;
        this.backgroundState = backgroundState;
        this.textState = textState;
        this.accentState = accentState;
    }

    @Override
    public Object getValue() {
        String name = (String) this.nameState.getValue();
        this.onSave.invoke(new CustomReaderTheme(this.theme.id, name,
                ColorPacker.toArgb(ColorPacker.unbox((Color) this.backgroundState.getValue())),
                ColorPacker.toArgb(ColorPacker.unbox((Color) this.textState.getValue())),
                ColorPacker.toArgb(ColorPacker.unbox((Color) this.accentState.getValue()))));
        return Unit.INSTANCE;
    }
}
