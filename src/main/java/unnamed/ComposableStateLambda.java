/*
 * The arrow reads expanded inside invoke, so the composition tracks that state here and redraws
 * this icon group when the menu opens or closes.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An exposed dropdown field's trailing icon (ReaderComposeLambda case 16): the material3 arrow
 * following the menu's expanded flag.
 */
public final class ComposableStateLambda implements Function2 {
    public final MutableState expanded;
    public final int kind;

    public ComposableStateLambda(MutableState expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skipping is allowed only when the low two bits are exactly 2 (nothing changed) and bit 1
        // does not force a run. For example, changed = 2 skips, while 3 or 0 draws.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The trailing 2 marks the modifier as defaulted, so the null is not used.
            ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) this.expanded.getValue(), null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
