package unnamed
import androidx.compose.ui.Modifier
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
        val node = xw3()
        node.x = offset
        // 高低两个 32 位部分均为 Int.MIN_VALUE
        node.y = -9223372034707292160L
        return node
    }

    /**
     * 更新节点
     */
    override fun update(nod: Modifier.Node) {
        nod as xw3
        nod.x = offset
        // Every update resets y to the same value set in f, even when offset is unchanged, so the
        // recorded value never survives an update.
        nod.y = -9223372034707292160L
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
