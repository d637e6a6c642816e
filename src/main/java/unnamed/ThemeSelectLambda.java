package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.brimetec.reader.core.datastore.CustomReaderTheme;
import com.brimetec.reader.core.datastore.ReaderTheme;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The theme section's content (a row): one swatch per built-in theme, one per custom theme, and
 * the new-theme button. A custom theme named by selectedCustomThemeId overrides the built-in one,
 * so then no built-in swatch is selected. Clicking an unselected swatch selects it; clicking the
 * selected custom theme opens it in the editor (editingTheme); the new-theme button opens the
 * editor on an unsaved theme (id 0) made from the current palette.
 */
public final class ThemeSelectLambda implements Function3 {
    public final ReaderPreferences settings;
    public final ArcSpec palette;
    public final Function1 onThemeChange;
    public final Function1 onCustomThemeSelect;
    public final MutableState editingTheme;

    public ThemeSelectLambda(ReaderPreferences settings, ArcSpec palette, Function1 onThemeChange, Function1 onCustomThemeSelect, MutableState editingTheme) {
        this.settings = settings;
        this.palette = palette;
        this.onThemeChange = onThemeChange;
        this.onCustomThemeSelect = onCustomThemeSelect;
        this.editingTheme = editingTheme;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ReaderPreferences settings = this.settings;
            Long selectedId = settings.selectedCustomThemeId;
            CustomReaderTheme selectedCustom = null;
            for (CustomReaderTheme custom : (List<CustomReaderTheme>) settings.customThemes) {
                if (selectedId != null && custom.id == selectedId) {
                    selectedCustom = custom;
                }
            }
            for (ReaderTheme theme : (Iterable<ReaderTheme>) ReaderTheme.getEntries()) {
                boolean selected = selectedCustom == null && settings.theme == theme;
                ReadSettingsUi.showThemeModeItem(theme, selected, this.palette, new ItemCallback(21, this.onThemeChange, theme), composer, 0);
            }
            for (CustomReaderTheme custom : (List<CustomReaderTheme>) settings.customThemes) {
                boolean selected = custom == selectedCustom;
                ValueSupplier onClick = selected ? new EditTheme(this.editingTheme, custom) : new ItemCallback(22, this.onCustomThemeSelect, custom.id);
                ReadSettingsUi.showThemeItem(custom, selected, this.palette, onClick, composer, 0);
            }
            CustomReaderTheme fresh = new CustomReaderTheme(0L, "自定义主题",
                    ColorPacker.toArgb(this.palette.background), ColorPacker.toArgb(this.palette.content), ColorPacker.toArgb(this.palette.accent));
            ReadSettingsUi.showNewThemeButton(this.palette, new EditTheme(this.editingTheme, fresh), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Opens the editor on a theme. */
    static final class EditTheme implements ValueSupplier {
        final MutableState editingTheme;
        final CustomReaderTheme theme;

        EditTheme(MutableState editingTheme, CustomReaderTheme theme) {
            this.editingTheme = editingTheme;
            this.theme = theme;
        }

        @Override
        public Object getValue() {
            this.editingTheme.setValue(this.theme);
            return Unit.INSTANCE;
        }
    }
}
