package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class ProxyNodeElement(
    val target: ProxyTarget,
) : ModifierNodeElement<Modifier.Node>() {
    override fun equals(other: Any?): Boolean = other === this

    override fun create(): Modifier.Node = ProxyNode(target)

    override fun update(node: Modifier.Node) {
        // This only checks the node type. The node keeps the target it was created with.
        node as ProxyNode
    }

    override fun hashCode(): Int = target.hashCode()
}
