/*
 * Describes a Compose modifier element that holds four edge values and a reverse flag. Compose
 * calls create once to build a BoundsNode and calls update to push new values into that node. Both
 * copy the same five fields, with reverse going into rtlAware, and equals and hashCode decide
 * whether an update is needed.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ModifierNodeElement

/**
 * The edges default to Float.NaN, so callers can set only some of them; reverse must always be
 * given.
 */
private class BoundsElement(
    val start: Float = Float.NaN,
    val top: Float = Float.NaN,
    val end: Float = Float.NaN,
    val bottom: Float = Float.NaN,
    val reverse: Boolean
) : ModifierNodeElement<BoundsNode>() {
    /**
     * Create a new instance of the [BoundsNode]
     */
    override fun create() = BoundsNode().also { node ->
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = reverse
    }
    /**
     * Update the properties on the [BoundsNode]
     */
    override fun update(node: BoundsNode) {
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = reverse
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + reverse.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? BoundsElement ?: return false
        // Edges are compared as Dp values and reverse directly, and any difference makes the
        // element unequal.
        return (Dp(start) == Dp(otherModifier.start)) &&
                (Dp(top) == Dp(otherModifier.top)) &&
                (Dp(end) == Dp(otherModifier.end)) &&
                (Dp(bottom) == Dp(otherModifier.bottom)) &&
                reverse == otherModifier.reverse
    }
}
