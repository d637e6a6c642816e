/*
 * A modifier element that carries shape, brush, clip, alignment, content scale, reverse and layer
 * settings into a DirectionAwareNode. create copies each field onto a fresh node, and update hands
 * all of them to updateProperties in a single call. equals and hashCode cover all seven fields, so
 * Compose reuses the node through update whenever an element differs only in these values.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ShapeModifierElement(
    val layerInfo: LayerInfo?,
    val alignment: AlignmentRule?,
    val contentScale: ScaleRule?,
    val brush: BrushMode,
    val shape: ShapeState,
    val clip: Boolean,
    val reverse: Boolean,
) : ModifierNodeElement<DirectionAwareNode>() {
    override fun equals(other: Any?): Boolean {
        // Requires the exact class, so a subclass instance is never equal.
        if (this !== other) {
            if (other != null) {
                val c = other.javaClass
                if (ShapeModifierElement::class.java == c) {
                    val m = other as ShapeModifierElement
                    // The brush is compared by identity, so an equal but distinct BrushMode counts
                    // as a change. Every other field uses equals.
                    if (shape == m.shape && brush === m.brush && clip == m.clip && alignment == m.alignment && contentScale == m.contentScale && reverse == m.reverse && layerInfo == m.layerInfo) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    override fun create(): DirectionAwareNode {
        val n = DirectionAwareNode()
        n.shape = shape
        n.brush = brush
        n.clip = clip
        n.alignment = alignment
        n.contentScale = contentScale
        n.reverse = reverse
        n.layerInfo = layerInfo
        return n
    }

    override fun update(node: DirectionAwareNode) {
        // The argument order differs from the constructor's, so it must follow the order of
        // updateProperties' parameters.
        node.updateProperties(layerInfo, alignment, contentScale, brush, shape, reverse, clip)
    }

    override fun hashCode(): Int {
        val i = shape.hashCode() * 31
        // The constant false term is mixed in at a fixed position, so it shifts every hash by the
        // same amount.
        val d = PlatformUtils.hashCombineBoolean(PlatformUtils.hashCombineBoolean((brush.hashCode() + i) * 31, 31, clip), 31, false)
        val i1 = (d + (alignment?.hashCode() ?: 0)) * 31
        // 961 is 31 × 31, which applies the hash step twice at this point.
        val d1 = PlatformUtils.hashCombineBoolean((i1 + (contentScale?.hashCode() ?: 0)) * 961, 31, reverse)
        return d1 + (layerInfo?.hashCode() ?: 0)
    }
}
