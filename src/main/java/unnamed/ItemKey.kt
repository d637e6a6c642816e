/*
 * Copies a coroutine scope and a replacement flag into an ItemNode. createNode builds a new node
 * with both values, and updateNode writes them onto an existing one. equals and hashCode use the
 * same two values, so two keys are equal exactly when they would give a node the same settings.
 */
package unnamed

/**
 * A [NodeKey] that creates an [ItemNode] and passes its two values on to it.
 */
internal class ItemKey(
    val coroutineScope: ItemScope,
    val registerForReplacement: Boolean
) : NodeKey() {
    override fun createNode(): Node =
        ItemNode().apply {
            coroutineScope = this@ItemKey.coroutineScope
            registerForReplacement = this@ItemKey.registerForReplacement
        }

    /**
     * The cast throws ClassCastException if the node passed in is not an ItemNode.
     */
    override fun updateNode(node: Node) {
        (node as ItemNode).apply {
            coroutineScope = this@ItemKey.coroutineScope
            registerForReplacement = this@ItemKey.registerForReplacement
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val key = other as? ItemKey ?: return false
        return coroutineScope == key.coroutineScope && registerForReplacement == key.registerForReplacement
    }

    override fun hashCode(): Int =
        coroutineScope.hashCode() * 31 + registerForReplacement.hashCode()
}
