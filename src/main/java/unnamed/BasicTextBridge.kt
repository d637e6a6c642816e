// Bridge to foundation's BasicText.kt: its measureWithTextRangeMeasureConstraints is private (the
// access$ accessor is synthetic, so neither javac nor kotlinc sees it). The body below is the
// library's, on its internal TextRangeLayoutModifier / TextRangeLayoutMeasureScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeLayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

object BasicTextBridge {
    /**
     * Measures the link children of a text: null unless [shouldMeasureLinks] says so; else each
     * child (its parent data a TextRangeLayoutModifier) measured at the size its range policy gives,
     * paired with that policy's place function.
     */
    @JvmStatic
    fun measureWithTextRangeMeasureConstraints(
        measurables: List<Measurable>,
        shouldMeasureLinks: () -> Boolean,
    ): List<Pair<Placeable, (() -> IntOffset)?>>? {
        if (!shouldMeasureLinks()) return null
        val scope = TextRangeLayoutMeasureScope()
        val result = ArrayList<Pair<Placeable, (() -> IntOffset)?>>(measurables.size)
        for (measurable in measurables) {
            val policy = (measurable.parentData as TextRangeLayoutModifier).measurePolicy
            val measured = with(policy) { scope.measure() }
            val placeable = measurable.measure(
                Constraints.fitPrioritizingWidth(measured.width, measured.width, measured.height, measured.height)
            )
            result.add(Pair(placeable, measured.place))
        }
        return result
    }
}
