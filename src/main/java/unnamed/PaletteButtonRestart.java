/*
 * Compose calls this restart lambda with a composer and flags, and it re-enters showNewThemeButton
 * with the captured palette and click handler, ignoring the incoming flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ReadSettingsUi.showNewThemeButton with the same palette, click handler and caller bits. */
public final class PaletteButtonRestart implements Function2 {
    public final ArcSpec palette;
    public final ValueSupplier onClick;
    public final int changed;

    public PaletteButtonRestart(ArcSpec palette, ValueSupplier onClick, int changed, int id) {
        this.palette = palette;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Setting bit 1 in the stored caller bits before updateChangedFlags marks the call as
        // forced, so the button is drawn again rather than skipped.
        ReadSettingsUi.showNewThemeButton(this.palette, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
