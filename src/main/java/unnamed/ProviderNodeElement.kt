/*
 * A Compose modifier element that creates a ProviderNode holding a key-to-value function. When the
 * function instance changes, it re-evaluates the node's current key and notifies the node only if
 * the result differs.
 */
package unnamed
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class ProviderNodeElement(val provider: (Any?) -> Any?) :
    ModifierNodeElement<ProviderNode>() {
    override fun create() = ProviderNode(ProviderNodeDefaults.Initial).also { it.provider = provider }
    override fun update(node: ProviderNode) {
        if (node.provider !== provider) {
            node.provider = provider
            node.currentKey?.let { key ->
                val result = provider(key)
                if (result != node.cachedValue) {
                    node.cachedValue = result
                    node.onProviderChanged()
                }
            }
        }
    }
    override fun hashCode(): Int = provider.hashCode()
    /**
     * Equality uses function identity, so a new lambda instance makes the element unequal and
     * leads to update being called.
     */
    override fun equals(other: Any?): Boolean = this === other || (
        other is ProviderNodeElement && provider === other.provider
    )
}
