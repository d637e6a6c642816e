/*
 * Describes a border as a width, brush and shape, builds a BorderNode from them in create, and on
 * update writes only the changed values onto the existing node. The width is stored as a Float but
 * is compared and printed through Dp. equals and hashCode use the same three properties, so
 * elements with equal values are treated as equal.
 */
package unnamed

import androidx.compose.ui.unit.Dp

import androidx.compose.ui.Modifier

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape

// Element that creates and updates a BorderNode from a width, a brush and a shape.
class BorderElement(
    val width: Float,
    val brush: Brush,
    val shape: Shape
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node = BorderNode(width, brush, shape)

    /**
     * Any changed property invalidates the draw cache. Only a shape change also calls
     * invalidateSemantics.
     */
    override fun update(node: Modifier.Node) {
        // The cast assumes the node was built by create; any other node type throws
        // ClassCastException here.
        val border = node as BorderNode
        val oldWidth = border.width
        val drawCache = border.drawCache
        if (!(Dp(oldWidth) == Dp(width))) {
            border.width = width
            drawCache.invalidateDrawCache()
        }
        val oldBrush = border.brush
        if (oldBrush != brush) {
            border.brush = brush
            drawCache.invalidateDrawCache()
        }
        if (border.shape != shape) {
            border.shape = shape
            drawCache.invalidateDrawCache()
            border.invalidateSemantics()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is BorderElement &&
            (Dp(width) == Dp(other.width)) &&
            brush == other.brush &&
            shape == other.shape
        ) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the fields as (width * 31 + brush) * 31 + shape, which covers the same three
        // fields that equals compares.
        val widthHash = width.hashCode() * 31
        val brushHash = (brush.hashCode() + widthHash) * 31
        return shape.hashCode() + brushHash
    }

    override fun toString(): String =
        "BorderModifierNodeElement(width=" + Dp(width).toString() + ", brush=" + brush + ", shape=" + shape + ")"
}
