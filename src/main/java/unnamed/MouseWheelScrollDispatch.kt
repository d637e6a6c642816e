@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package unnamed

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.math.abs

/**
 * The mouse-wheel scroll step that StateDispatcher case 8 (the frame callback of an animated wheel
 * scroll) runs: foundation's MouseWheelScrollingLogic keeps its scrolling logic and this step
 * private. [consume] scrolls [delta] through the nested-scroll scope as user input, in the layout's
 * direction, and returns the part consumed.
 */
class MouseWheelScrollDispatch(private val scrollingLogic: ScrollingLogic) {
    fun consume(scope: NestedScrollScope, delta: Float): Float = with(scrollingLogic) {
        val offset = delta.reverseIfNeeded().toOffset()
        val consumed = scope.scrollBy(offset, NestedScrollSource.UserInput)
        consumed.reverseIfNeeded().toFloat()
    }

    companion object {
        /** A delta too small to scroll by (under half a pixel, or NaN). */
        @JvmStatic
        fun isLowScrollingDelta(delta: Float): Boolean = delta.isNaN() || abs(delta) < 0.5f
    }
}
