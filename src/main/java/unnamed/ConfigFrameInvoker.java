/*
 * Function2 that replays a stored render call: invoked with a Composer and an Integer, it calls
 * DelayUtils.render with the saved size, defaults, color and modifier and returns Unit.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ConfigFrameInvoker implements Function2 {
    public final float size;
    public final int defaults;
    public final long color;
    public final Modifier model;

    public ConfigFrameInvoker(float f, int i, int i2, long j, Modifier model) {
        this.model = model;
        this.size = f;
        this.color = j;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags passed on are always updateChangedFlags(1), independent of the stored
        // fields.
        DelayUtils.render(this.size, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults, this.color, composer, this.model);
        return Unit.INSTANCE;
    }
}
