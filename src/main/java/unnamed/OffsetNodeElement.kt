@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
package unnamed
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/**
 * 节点元素
 * 负责创建和更新持有回调的节点
 *
 * @param offset 节点使用的回调
 */
internal class OffsetNodeElement(
    @JvmField val offset: Function1<Any?, Any?>,
) : ModifierNodeElement<Modifier.Node>() {
    /**
     * 创建节点实例
     */
    override fun create(): Modifier.Node {
        return BlockGraphicsLayerModifier(offset as (GraphicsLayerScope) -> Unit)
    }

    /**
     * 更新节点
     */
    override fun update(nod: Modifier.Node) {
        nod as BlockGraphicsLayerModifier
        // 更新回调
        val block = offset
        nod.layerBlock = block as (GraphicsLayerScope) -> Unit

        // 节点已附加时，把新回调交给其协调器
        if (nod.isAttached) {
            // When nod.isAttached is false, only layerBlock is updated and nothing is passed to the coordinator.
            nod.invalidateLayerBlock()
        }
    }

    /**
     * 获取哈希码
     */
    override fun hashCode(): Int {
        return offset.hashCode()
    }

    /**
     * 相等比较：回调为同一实例时相等
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffsetNodeElement) return false
        // The callback is compared by instance, so a new but equivalent lambda still counts as a
        // change.
        return offset === other.offset
    }
}
