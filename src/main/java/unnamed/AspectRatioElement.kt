/*
 * A layout modifier element that carries a strictly positive aspect ratio into an AspectRatioNode.
 * create builds a node with the ratio, update copies the ratio onto an existing node, and equality
 * and hashing depend on the ratio alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException

import androidx.compose.ui.node.ModifierNodeElement

private class AspectRatioElement(
    val aspectRatio: Float,
) : ModifierNodeElement<AspectRatioNode>() {
    init {
        // Written as a negated greater-than so that NaN fails as well. Zero, negative values and
        // NaN all throw.
        if (!(aspectRatio > 0f)) {
            throwIllegalArgumentException("aspectRatio $aspectRatio must be > 0")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val lo1 = other as? AspectRatioElement
        if (lo1 == null || aspectRatio != lo1.aspectRatio) {
            return false
        }
        return true
    }

    override fun create(): AspectRatioNode {
        val mo1 = AspectRatioNode()
        mo1.aspectRatio = aspectRatio
        return mo1
    }

    override fun update(node: AspectRatioNode) {
        node.aspectRatio = aspectRatio
    }

    override fun hashCode(): Int {
        val i = aspectRatio.hashCode() * 31
        // The constant false term adds the same amount to every hash, so two elements with equal
        // ratios always hash alike.
        return false.hashCode() + i
    }
}
