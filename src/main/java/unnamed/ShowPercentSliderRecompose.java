/*
 * Keeps a percent slider's arguments so that Compose can call showPercentSlider again, with the
 * same values, whenever the composer invokes this object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ReadSettingsUi.showPercentSlider with the same label, value, listener and caller bits. */
public final class ShowPercentSliderRecompose implements Function2 {
    public final String label;
    public final float value;
    public final Function1 onValueChange;
    public final int changed;

    public ShowPercentSliderRecompose(String label, float value, Function1 onValueChange, int changed, int id) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The lowest bit is set on the stored caller bits before updateChangedFlags, so the
        // restarted call does not skip. The flags argument is only unboxed, and its value is not
        // passed on.
        ReadSettingsUi.showPercentSlider(this.label, this.value, this.onValueChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
