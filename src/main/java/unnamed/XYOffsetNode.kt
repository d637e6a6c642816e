package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * Offsets its content by offsetX and offsetY (Dps as raw floats), placed relative to the layout
 * direction when rtlAware (placement is DispatchingFunction case 19).
 */
class XYOffsetNode(
    @JvmField var offsetX: Float,
    @JvmField var offsetY: Float,
    @JvmField var rtlAware: Boolean,
) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        @Suppress("UNCHECKED_CAST")
        return layout(placeable.width, placeable.height, placementBlock = DispatchingFunction(19, this@XYOffsetNode, placeable) as (Placeable.PlacementScope) -> Unit)
    }
}
