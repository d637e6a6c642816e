/*
 * Compose modifier element that creates a ProxyNode for target and, on update, passes the current
 * target to the existing node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class ProxyNodeElement(
    val target: ProxyTarget,
) : ModifierNodeElement<Modifier.Node>() {
    /**
     * Identity equality means every new instance differs, so update runs.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun create(): Modifier.Node = ProxyNode(target)

    override fun update(node: Modifier.Node) {
        (node as ProxyNode).target = target
    }

    override fun hashCode(): Int = target.hashCode()
}
