/*
 * Compose modifier element that gives its node IconDefaults.stylusIcon and an optional
 * touchBoundsExpansion. The icon is read from IconDefaults on each call rather than stored in the
 * element.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class StylusHoverIconElement(val touchBoundsExpansion: BoundsExpansion?) : ModifierNodeElement<Modifier.Node>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is StylusHoverIconElement) {
            val icon = IconDefaults.stylusIcon
            if (icon == icon && touchBoundsExpansion == other.touchBoundsExpansion) {
                return true
            }
        }
        return false
    }

    override fun create(): Modifier.Node {
        val expansion = touchBoundsExpansion
        return StylusHoverNode(IconDefaults.stylusIcon, expansion)
    }

    override fun update(node: Modifier.Node) {
        val iconNode: HoverIconNode = node as StylusHoverNode
        val icon = IconDefaults.stylusIcon
        if (iconNode.icon != icon) {
            iconNode.icon = icon
            // A node that is already hovering shows the new icon at once.
            if (iconNode.hovering) {
                iconNode.displayIcon()
            }
        }
        // The expansion is copied on every update, whether it changed or not.
        iconNode.touchBoundsExpansion = touchBoundsExpansion
    }

    override fun hashCode(): Int {
        // A fixed part plus the expansion's hash, or plus 0 when the expansion is null.
        val result = HashMixer.mix(1022 * 31, 31, false)
        return result + (touchBoundsExpansion?.hashCode() ?: 0)
    }

    /**
     * The text always reports overrideDescendants as false.
     */
    override fun toString(): String =
        "StylusHoverIconModifierElement(icon=" + IconDefaults.stylusIcon +
            ", overrideDescendants=false, touchBoundsExpansion=" + touchBoundsExpansion + ")"
}
