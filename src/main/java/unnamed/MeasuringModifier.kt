// Bridge to Compose's LayoutModifierNode for Java nodes: its measure takes a Constraints (a value
// class), so its JVM name is mangled and Java cannot override it. Java nodes implement the measure
// below, which takes the packed constraints; the measurable's measure is reached the same way.
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

interface MeasuringModifier : LayoutModifierNode {
    /** LayoutModifierNode.measure with the constraints packed as Constraints packs them */
    fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, ConstraintsValues.unbox(constraints))

    companion object {
        /** Measurable.measure with packed constraints */
        @JvmStatic fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

        /** The boxed Constraints of a packed value */
        @JvmStatic @JvmName("box") fun box(constraints: Long): Constraints? = Constraints(constraints)
    }
}
