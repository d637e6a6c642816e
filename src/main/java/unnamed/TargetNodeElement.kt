/*
 * Puts a callback into a TargetNode modifier node, setting it on create and replacing it on update
 * only when a different instance arrives.
 */
package unnamed
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class TargetNodeElement(
    val target: Function1<Any?, Any?>
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node = TargetNode().apply { target = this@TargetNodeElement.target }

    override fun update(node: Modifier.Node) {
        val targetNode = node as TargetNode
        if (targetNode.target !== this.target) targetNode.target = this.target
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }

    /**
     * Equality and hash follow callback identity, so a new lambda counts as a changed element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetNodeElement) return false

        return other.target === target
    }
}
