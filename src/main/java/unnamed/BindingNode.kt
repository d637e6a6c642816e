/*
 * Compose modifier element that passes its function to a ValueNode when the node is created and
 * again on every update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class BindingNode(
    val value: Function2<Value, ValueTarget, Double>,
) : ModifierNodeElement<ValueNode>() {

    /**
     * Identity comparison means a new function instance makes the element unequal, so Compose
     * updates the node.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BindingNode) return false
        // Compared by reference
        return value === other.value
    }

    override fun create(): ValueNode {
        val node = ValueNode()
        node.value = value
        return node
    }

    override fun update(node: ValueNode) {
        node.value = value
    }

    override fun hashCode(): Int = value.hashCode()
}
