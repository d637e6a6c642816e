/*
 * A Compose modifier element that creates a HandleNode holding a Callback and hands the current
 * callback to the existing node on update. Equality compares the callback by identity.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class HandleElement(private val key: Callback) : ModifierNodeElement<HandleNode>() {
    override fun create(): HandleNode = HandleNode().also { it.key = key }

    override fun update(node: HandleNode) {
        node.key = key
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandleElement) return false
        return key === other.key
    }

    override fun hashCode(): Int = key.hashCode()
}
