/*
 * Compose modifier element keyed on b: elements with equal b compare equal, so Compose can keep
 * the existing node without calling update.
 */
package unnamed
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class c20(private val b: e20) : ModifierNodeElement<f20>() {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is c20 && b == other.b)
    }

    override fun create(): f20 {
        val node = f20()
        node.x = b
        return node
    }

    override fun update(node: f20) {
        val oldState = node.x
        // Moves the node from the previous state's collection a to the new one before repointing
        // x, so the node stays listed only under its current b.
        if (oldState != null) oldState.a.remove(node)
        if (b != null) b.a.add(node)
        node.x = b
    }

    override fun hashCode(): Int {
        return b.hashCode()
    }
}
