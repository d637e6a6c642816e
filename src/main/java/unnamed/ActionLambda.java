/*
 * Composable lambda that draws the theme editor's dismiss buttons from the two stored callbacks,
 * skipping the work when Compose reports nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The theme editor dialog's dismiss button slot: delete (when onDelete is non-null) and cancel. */
public final class ActionLambda implements Function2 {
    public final ValueSupplier onDelete;
    public final ValueSupplier onDismiss;

    public ActionLambda(ValueSupplier onDelete, ValueSupplier onDismiss, int id) {
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits of changed equal 2 and the composer may skip; for
        // example changed 2 passes false here, while changed 0 passes true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ThemeEditorParts.dismissButtons(this.onDelete, this.onDismiss, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
