package unnamed

class ProxyNodeElement(
    val target: ProxyTarget,
) : UiNodeElement() {
    override fun equals(other: Any?): Boolean = other === this

    override fun create(): UiNode = ProxyNode(target)

    override fun update(node: UiNode) {
        // This only checks the node type. The node keeps the target it was created with.
        node as ProxyNode
    }

    override fun hashCode(): Int = target.hashCode()
}
