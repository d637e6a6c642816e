/*
 * Provides a singleton element that creates an EmptySemanticsNode and never changes it. Equality
 * and hash use identity, so every use compares equal and update does nothing.
 */
package unnamed
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal object IdentityElement : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        return EmptySemanticsNode()
    }

    override fun update(nod: Modifier.Node) {}

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }
}
