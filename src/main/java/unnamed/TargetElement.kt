package unnamed
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class TargetElement(
    @JvmField val target: androidx.compose.foundation.interaction.MutableInteractionSource?,
) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        return xs1(target, 1, null)
    }

    override fun update(nod: Modifier.Node) {
        (nod as xs1).V0(target)
    }

    override fun hashCode(): Int {
        // A null target hashes to 0, which stays consistent with equals, where two null targets
        // are equal.
        return target?.hashCode()?:0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetElement) return false
        return target == other.target
    }
}
