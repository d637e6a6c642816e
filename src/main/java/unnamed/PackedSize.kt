// Bridge to the real Compose type: its members are mangled (value classes), so the Java
// callers cannot call them directly. Raw packed longs are converted here.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

object PackedSize {
    /** The boxed IntSize of a packed value (width in the high 32 bits, height in the low 32) */
    @JvmStatic @JvmName("box") fun box(packed: Long): IntSize? = IntSize((packed shr 32).toInt(), packed.toInt())

    /** The packed value of a boxed IntSize */
    @JvmStatic @JvmName("unbox") fun unbox(size: IntSize?): Long =
        (size!!.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

    /** The boxed IntOffset of a packed value (IntOffset.box-impl; x in the high 32 bits, y in the low 32) */
    @JvmStatic @JvmName("boxIntOffset") fun boxIntOffset(packed: Long): IntOffset? = IntOffset(packed)

    /** Alignment.align on packed sizes; the packed offset (x in the high 32 bits, y in the low 32) */
    @JvmStatic fun align(alignment: Alignment, size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        val offset = alignment.align(box(size)!!, box(space)!!, layoutDirection)
        return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)
    }
}
