/*
 * Compose modifier element for a selectable item with hover indication. create builds a
 * SelectableHoverNode with fixed false and null arguments, then sets its selected flag. update
 * changes selected only when it differs, flushing pending work in that case, and then passes the
 * same arguments to updateNode.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.interaction.MutableInteractionSource

internal class SelectableHoverElement(
    val selected: Boolean,
    val interactionSource: MutableInteractionSource?,
    val indication: HoverIndication?,
    val enabled: Boolean,
    val onClick: ValueSupplier,
) : ModifierNodeElement<Modifier.Node>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires an exact class match, so a subclass instance never counts as equal.
        if (other == null || SelectableHoverElement::class.java != other.javaClass) {
            return false
        }
        val element = other as SelectableHoverElement
        return selected == element.selected &&
            interactionSource == element.interactionSource &&
            indication == element.indication &&
            enabled == element.enabled &&
            onClick === element.onClick
    }

    override fun create(): Modifier.Node {
        val labelId = onClick
        return SelectableHoverNode(
            interactionSource,
            indication,
            false,
            enabled,
            null,
            null,
            labelId,
        ).apply { selected = this@SelectableHoverElement.selected }
    }

    override fun update(node: Modifier.Node) {
        val hoverNode = node as SelectableHoverNode
        if (hoverNode.selected != selected) {
            hoverNode.selected = selected
            ReaderHelpers.flushPendingWork(hoverNode)
        }
        hoverNode.updateNode(
            interactionSource,
            indication,
            false,
            enabled,
            null,
            null,
            onClick,
        )
    }

    override fun hashCode(): Int {
        var result = selected.hashCode() * 31
        result = (result + (interactionSource?.hashCode() ?: 0)) * 31
        // Folds selected, interactionSource and indication with factor 31, then runs the sum
        // through HashMixer.mix twice, the second time with enabled, and finally adds onClick's
        // hash.
        result = HashMixer.mix(HashMixer.mix((result + (indication?.hashCode() ?: 0)) * 31, 31, false), 961, enabled)
        return onClick.hashCode() + result
    }
}
