/*
 * Keeps a selectable chip's label, selection state, palette, modifier and click action so that
 * Compose can call showSelectableChip again when it invokes this object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ReadSettingsUi.showSelectableChip with the same arguments and caller bits. */
public final class ShowSelectableChipRecompose implements Function2 {
    public final String label;
    public final boolean selected;
    public final ArcSpec palette;
    public final Modifier modifier;
    /**
     * This is the same click type that SizeChangeCallback implements, in which getValue runs the
     * action.
     */
    public final ValueSupplier onClick;
    public final int changed;

    public ShowSelectableChipRecompose(String label, boolean selected, ArcSpec palette, Modifier modifier, ValueSupplier onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.palette = palette;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The lowest bit is set on the stored caller bits so that the restarted call does not
        // skip. The incoming flags are only unboxed and never forwarded.
        ReadSettingsUi.showSelectableChip(this.label, this.selected, this.palette, this.modifier, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
