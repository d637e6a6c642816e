/*
 * Supplies a FocusableNode with Focusability.Always for an optional interaction source. update
 * passes the source to the existing node. Equality and hash follow the source, and a null source
 * hashes to 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.FocusableNode
import androidx.compose.ui.focus.Focusability

internal class TargetElement(
    @JvmField val target: androidx.compose.foundation.interaction.MutableInteractionSource?,
) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        return FocusableNode(target, Focusability.Always, null)
    }

    override fun update(nod: Modifier.Node) {
        (nod as FocusableNode).update(target)
    }

    override fun hashCode(): Int {
        return target?.hashCode()?:0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetElement) return false
        return target == other.target
    }
}
