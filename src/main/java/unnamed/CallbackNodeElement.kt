/*
 * Builds a PositionCallbackNode that carries the callback, and hands later callbacks to that same
 * node on update. Equality and hash follow the callback itself, so a new lambda instance counts as
 * a change.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackNodeElement(
    private val callback: (Any) -> Unit,
) : ModifierNodeElement<PositionCallbackNode>() {
    override fun create(): PositionCallbackNode = PositionCallbackNode().apply {
        this.callback = this@CallbackNodeElement.callback
    }

    override fun update(node: PositionCallbackNode) {
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false

        if (callback !== other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
