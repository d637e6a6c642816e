package unnamed

import androidx.compose.ui.unit.Dp

import androidx.compose.ui.Modifier

import androidx.compose.ui.node.ModifierNodeElement

// Element that creates and updates a BorderNode from a width, a brush and a shape.
class BorderElement(
    val width: Float,
    val brush: BorderBrush,
    val shape: BrushFactory
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node = BorderNode(width, brush, shape)

    /**
     * Any changed property invalidates the draw cache. Only a shape change also calls
     * ContainerHelpers.invalidate.
     */
    override fun update(node: Modifier.Node) {
        val border = node as BorderNode
        val oldWidth = border.rawOffset
        val drawCache = border.drawCache
        // Width uses Dimensions.areEqual here, the same comparison equals uses.
        if (!(Dp(oldWidth) == Dp(width))) {
            border.rawOffset = width
            drawCache.invalidate()
        }
        val oldBrush = border.dragMutex
        if (oldBrush != brush) {
            border.dragMutex = brush
            drawCache.invalidate()
        }
        if (border.offsetState != shape) {
            border.offsetState = shape
            drawCache.invalidate()
            ContainerHelpers.invalidate(border)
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

    /**
     * The hash is (width·31 + brush)·31 + shape, built from the same three fields equals compares.
     */
    override fun hashCode(): Int {
        val widthHash = width.hashCode() * 31
        val brushHash = (brush.hashCode() + widthHash) * 31
        return shape.hashCode() + brushHash
    }

    override fun toString(): String =
        "BorderModifierNodeElement(width=" + Dp(width).toString() + ", brush=" + brush + ", shape=" + shape + ")"
}
