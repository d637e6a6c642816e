package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * An out-of-line step of an inlined Row: sets the row node's materialized modifier, then gives the
 * modifier of its first child, `Modifier.weight(weight, fill)` in the row's scope.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Modifier weighted(Composer composer, Modifier materialized, Function2 setModifier, float weight, boolean fill) {
        NodeUpdater.set(setModifier, composer, materialized);
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
