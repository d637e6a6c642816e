/*
 * A fixed offset modifier element. Every instance puts x = 1 and rtlAware = true on its
 * OffsetNode, and the y = 0 component appears only in comparisons, the hash and toString. Because
 * nothing varies, all instances compare equal and share a single hash.
 */
package unnamed
import androidx.compose.ui.unit.Dp

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidatePlacement

private class OffsetModifierElement : ModifierNodeElement<OffsetNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The Dp comparisons are between constants and are always true, so any two
        // OffsetModifierElements are equal.
        return (other as? OffsetModifierElement) != null && (Dp(1f) == Dp(1f)) && (Dp(0f) == Dp(0f))
    }

    override fun create(): OffsetNode {
        val uv = OffsetNode()
        uv.x = 1f
        uv.rtlAware = true
        return uv
    }

    override fun update(node: OffsetNode) {
        val uv = node
        // Placement is invalidated only when the node differs from the fixed values. For example,
        // a node with x = 0 or rtlAware = false is re-placed, while a node already at x = 1 and
        // rtlAware = true is not.
        if (!(Dp(uv.x) == Dp(1f)) || !(Dp(0f) == Dp(0f)) || !uv.rtlAware) {
            uv.invalidatePlacement()
        }
        uv.x = 1f
        uv.rtlAware = true
    }

    override fun hashCode(): Int {
        // Built only from constants, so the result is the same for every instance, which matches
        // equals.
        val c = PlatformUtils.hashCombineValue(0f, 1.0f.hashCode() * 31, 31)
        return true.hashCode() + c
    }

    override fun toString(): String {
        return "OffsetModifierElement(x=" + Dp(1.0f).toString() + ", y=" + Dp(0.0f).toString() + ", rtlAware=true)"
    }
}
