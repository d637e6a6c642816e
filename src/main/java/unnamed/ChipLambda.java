/*
 * Captures a chip's selected flag and label, and when invoked as composable content draws them
 * with ThemeEditorParts.chipLabel, or skips if Compose allows.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of ReadSettingsUi.showSelectableChip: the chip's label. */
public final class ChipLambda implements Function2 {
    public final boolean selected;
    public final String label;

    public ChipLambda(boolean selected, String label, int id) {
        this.selected = selected;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The changed argument's low two bits equal to 2 mean no parameter changed, so the label
        // is drawn only when something changed or bit 1 forces execution.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ThemeEditorParts.chipLabel(this.selected, this.label, composer, 0);
        } else {
            // Keeps the previously composed label unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
