@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.ui.unit.Constraints

/**
 * Java access to Compose's lazy-grid measuring (internal classes whose members take or return
 * value classes): constraints travel as packed Constraints longs, spans as GridItemSpan objects.
 */
object LazyGridBridge {
    /** The constraints for a child that starts at [startSlot] and covers [span] slots. */
    @JvmStatic fun childConstraints(lines: Any, startSlot: Int, span: Int): Long =
        (lines as LazyGridMeasuredLineProvider).childConstraints(startSlot, span).value

    /** The span of the item at [index] (clamped to the line). */
    @JvmStatic fun spanOf(lines: Any, index: Int): Int = (lines as LazyGridMeasuredLineProvider).spanOf(index)

    /** The line span of a GridItemSpan. */
    @JvmStatic fun currentLineSpan(span: Any): Int = (span as GridItemSpan).currentLineSpan

    /** The item at [index] measured in [lane] over [span] slots with [constraints] and the provider's spacing. */
    @JvmStatic fun measure(items: Any, index: Int, lane: Int, span: Int, constraints: Long): Any =
        (items as LazyGridMeasuredItemProvider).getAndMeasure(index, lane, span, Constraints(constraints))

    /** The boxed Constraints of a packed value. */
    @JvmStatic fun constraints(packed: Long): Any = Constraints(packed)
}
