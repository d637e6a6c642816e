package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * Offsets its content by x (a Dp as its raw float) and 0 vertically, placed relative to the layout
 * direction when rtlAware (OffsetModifierElement's node; placement is DispatchingFunction case 17).
 */
class OffsetNode : Modifier.Node(), LayoutModifierNode {
    @JvmField var x: Float = 0f
    @JvmField var rtlAware: Boolean = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        @Suppress("UNCHECKED_CAST")
        return layout(placeable.width, placeable.height, placementBlock = DispatchingFunction(17, this@OffsetNode, placeable) as (Placeable.PlacementScope) -> Unit)
    }
}
