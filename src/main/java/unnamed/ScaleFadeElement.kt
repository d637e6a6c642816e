/*
 * Builds and refreshes a LayoutWeightNode, using the float as weight and the boolean as fill. The
 * file-level suppression lets this file reference that node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.layout.LayoutWeightNode
import androidx.compose.ui.node.ModifierNodeElement

internal class ScaleFadeElement(
    val `$SELECTED_var`: Float,
    val `$ACTIVE_var`: Boolean
) : ModifierNodeElement<LayoutWeightNode>() {
    override fun create(): LayoutWeightNode {
        val node = LayoutWeightNode(`$SELECTED_var`, `$ACTIVE_var`)
        node.weight = `$SELECTED_var`
        node.fill = `$ACTIVE_var`
        return node
    }

    override fun update(node: LayoutWeightNode) {
        node.weight = `$SELECTED_var`
        node.fill = `$ACTIVE_var`
    }

    /**
     * Equality and hashCode cover both values, so Compose calls update only when the weight or
     * fill differs from the previous element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaleFadeElement) return false
        if (`$SELECTED_var` != other.`$SELECTED_var`) return false
        if (`$ACTIVE_var` != other.`$ACTIVE_var`) return false
        return true
    }

    override fun hashCode(): Int =
        `$SELECTED_var`.hashCode() * 31 + `$ACTIVE_var`.hashCode()
}
