/*
 * Function2 holding every argument of one TextComposables.icon call (image, description, modifier,
 * tint, changed flags and defaults) and replaying that call when invoked with a Composer, then
 * returning Unit.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class FrameInvoker implements Function2 {
    public final ImageVector image;
    public final String description;
    public final Modifier model;
    public final long tint;
    public final int changed;
    /**
     * Passed through unchanged, unlike changed, which is adjusted before the call.
     */
    public final int defaults;

    public FrameInvoker(ImageVector image, String str, Modifier model, long j, int i, int i2) {
        this.image = image;
        this.description = str;
        this.model = model;
        this.tint = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument fails with ClassCastException, and a null second argument
        // fails with NullPointerException from the getClass check.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of changed is always set before the value goes through RecomposeScopeImplKt.updateChangedFlags.
        TextComposables.icon(this.image, this.description, this.model, this.tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
