package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Lays out the link children of a text (foundation's LinksTextMeasurePolicy, private to the
 * library): takes the constraints' max size and places each child where its text range lies
 * (DispatchingFunction case 6); [offsetSupplier] tells whether the links can be measured yet.
 */
class OffsetLayoutNode(@JvmField val offsetSupplier: ValueSupplier) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        @Suppress("UNCHECKED_CAST")
        return layout(constraints.maxWidth, constraints.maxHeight, placementBlock = DispatchingFunction(6, measurables, this@OffsetLayoutNode) as (Placeable.PlacementScope) -> Unit)
    }
}
