package unnamed
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidatePlacement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * 像素偏移修饰符元素
 * 节点的 RTL 感知固定为 true
 *
 * @param offset 偏移量回调
 */
internal class OffsetPxModifier(
    @JvmField val offset: Function1<Density, IntOffset>, // 偏移量回调
) : ModifierNodeElement<Modifier.Node>() {
    /**
     * 创建节点实例
     */
    override fun create(): Modifier.Node {
        val node = LambdaOffsetNode(offset, true)
        node.offsetFn = offset // 设置初始偏移
        node.rtlAware = true // 启用 RTL 感知
        return node
    }

    /**
     * 更新节点
     */
    override fun update(nod: Modifier.Node) {
        nod as LambdaOffsetNode
        // 回调或 RTL 设置变化时通知节点刷新
        if (nod.offsetFn !== offset ||
            !nod.rtlAware
        ) {
            // invalidatePlacement() runs only when the callback instance changed or rtlAware was false. An unchanged
            // callback causes no refresh.
            nod.invalidatePlacement()
        }
        nod.offsetFn = offset
        nod.rtlAware = true
    }

    /**
     * 计算哈希码
     */
    override fun hashCode(): Int {
        var result = offset.hashCode()
        // The constant true mirrors rtlAware; equals ignores it because it never varies.
        result = 31 * result + true.hashCode()
        return result
    }

    /**
     * 字符串表示
     */
    override fun toString(): String {
        return "OffsetPxModifier(offset=$offset, rtlAware=true)"
    }

    /**
     * 相等比较
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val modifier = other as? OffsetPxModifier ?: return false
        return offset === modifier.offset
    }
}
