@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.OnSizeChangedNode
import androidx.compose.ui.node.ModifierNodeElement

/**
 * 节点元素
 * 创建和更新持有回调的节点，并在每次更新时重置节点记录的值
 *
 * @param offset 节点使用的回调
 */
internal  class OffsetElement(
    @JvmField val offset: Function1<Any?, Any?>, // 回调
) : ModifierNodeElement<Modifier.Node>() {
    /**
     * 创建节点实例
     */
    override fun create(): Modifier.Node {
        @Suppress("UNCHECKED_CAST")
        return OnSizeChangedNode(offset as (IntSize) -> Unit)
    }

    /**
     * 更新节点
     */
    override fun update(nod: Modifier.Node) {
        nod as OnSizeChangedNode
        // Every update resets previousSize to the same value set in the constructor, even when offset is unchanged, so the
        // recorded value never survives an update.
        @Suppress("UNCHECKED_CAST")
        nod.update(offset as (IntSize) -> Unit)
    }

    /**
     * 计算哈希码
     */
    override fun hashCode(): Int {
        return offset.hashCode()
    }

    /**
     * 相等比较
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffsetElement) return false
        return offset === other.offset
    }
}
