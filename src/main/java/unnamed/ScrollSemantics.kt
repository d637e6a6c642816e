@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("ScrollSemantics")

package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * A scrollable container's semantics scrollBy (foundation's private ScrollingLogic.semanticsScrollBy):
 * animates from 0 to the offset's length on the scroll axis and scrolls by each step as user
 * input, counting what the content consumed.
 */
suspend fun semanticsScrollBy(logic: ScrollingLogic, x: Float, y: Float) {
    with(logic) {
        val offset = Offset(x, y)
        var previousValue = 0f
        scroll(MutatePriority.Default) {
            animate(0f, offset.toFloat()) { currentValue, _ ->
                val delta = currentValue - previousValue
                val consumed = scrollBy(delta.reverseIfNeeded().toOffset(), NestedScrollSource.UserInput).toFloat().reverseIfNeeded()
                previousValue += consumed
            }
        }
    }
}

/**
 * The semantics scrollBy of [node]: scrolls its content by ([x], [y]) with [semanticsScrollBy].
 * The node's ScrollingLogic is a private field (its accessor is synthetic), so it is read by
 * reflection.
 */
suspend fun semanticsScrollBy(node: ScrollableNode, x: Float, y: Float) {
    val field = ScrollableNode::class.java.getDeclaredField("scrollingLogic").apply { isAccessible = true }
    semanticsScrollBy(field.get(node) as ScrollingLogic, x, y)
}
