package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Offsets its content by the pixel offset offsetFn gives at placement time, placed with a layer,
 * relative to the layout direction when rtlAware (placement is DispatchingFunction case 18).
 */
class LambdaOffsetNode(
    @JvmField var offsetFn: (Density) -> IntOffset,
    @JvmField var rtlAware: Boolean,
) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        @Suppress("UNCHECKED_CAST")
        return layout(placeable.width, placeable.height, placementBlock = DispatchingFunction(18, this@LambdaOffsetNode, placeable) as (Placeable.PlacementScope) -> Unit)
    }
}
