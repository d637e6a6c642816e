/*
 * Provides a Compose modifier element that creates a DisappearingItemsNode holding its
 * DisappearanceAnimator. Compose calls updateNode only when equals fails, and equals compares the
 * two animators by identity.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * 显示 消失项的元素
 *
 * @property animator DisappearanceAnimator
 */
internal class DisplayingDisappearingItemsElement(val animator: DisappearanceAnimator) :
	ModifierNodeElement<DisappearingItemsNode>() {
	override fun createNode(): ElementNode {
		val itemsNode = DisappearingItemsNode()
		itemsNode.animator = this.animator
		return itemsNode
	}

	override fun updateNode(node: ElementNode) {
		val itemsNode = node as DisappearingItemsNode
		val current = itemsNode.animator
		val newAnimator = this.animator
		// When the animator changes on an attached node, the old animator is reset and its
		// attachedNode cleared before the new one is set. A detached node keeps its current
		// animator.
		if (current != newAnimator && itemsNode.nodeState.attached) {
			val previous = itemsNode.animator
			previous.reset()
			previous.attachedNode = null
			itemsNode.animator = newAnimator
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || other !is DisplayingDisappearingItemsElement) return false
		return this.animator === other.animator
	}

	override fun hashCode(): Int {
		return this.animator.hashCode()
	}

	override fun toString(): String {
		return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")"
	}
}
