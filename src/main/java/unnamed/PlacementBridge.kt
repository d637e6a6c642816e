// Bridge to Compose's Placeable.PlacementScope and PointerInputScope: their Dp, IntOffset and IntSize
// members are mangled (value classes) and the layer members take defaults, so the Java callers cannot
// call them directly.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

object PlacementBridge {
    /** Placeable.place(IntOffset) with a packed offset (x in the high 32 bits, y in the low) */
    @JvmStatic fun place(scope: Placeable.PlacementScope, placeable: Placeable, packed: Long) {
        with(scope) { placeable.place(IntOffset((packed shr 32).toInt(), packed.toInt())) }
    }

    /** placeRelativeWithLayer(x, y) with the default zIndex and layer block */
    @JvmStatic fun placeRelativeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
        with(scope) { placeable.placeRelativeWithLayer(x, y) }
    }

    /** placeWithLayer(x, y) with the default zIndex and layer block */
    @JvmStatic fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
        with(scope) { placeable.placeWithLayer(x, y) }
    }

    /** Density.roundToPx for a Dp given as its raw float */
    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

    /** PointerInputScope.size packed as IntSize packs it (width in the high 32 bits, height in the low) */
    @JvmStatic fun size(scope: PointerInputScope): Long =
        (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xffffffffL)
}
