/*
 * Holds a map, a time, a modifier, an index and three longs. Invoking it with a Composer passes
 * them all to SharedFunctions.draw and returns Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import java.util.Map;
import androidx.compose.ui.Modifier;

public final class ChartDrawCommand implements Function2 {
    public final Map lookup;
    public final long timeMillis;
    public final Modifier style;
    public final int index;
    public final long x;
    public final long y;
    public final long width;

    public ChartDrawCommand(Map lookup, long timeMillis, Modifier style, int index, long x,
                            long y, long width, int mask) {
        this.lookup = lookup;
        this.timeMillis = timeMillis;
        this.style = style;
        this.index = index;
        this.x = x;
        this.y = y;
        this.width = width;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The first argument is cast to Composer, so any other type throws ClassCastException.
        Composer it = (Composer) composer;
        // The flag word passed on is always RecomposeScopeImplKt.updateChangedFlags(385), whatever the flags argument holds.
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(385);

        // The stored fields go in constructor order, followed by the composer and the fixed flag
        // word.
        SharedFunctions.draw(lookup, timeMillis, style, index, x, y, width, it, flags2);

        return Unit.INSTANCE;
    }
}
