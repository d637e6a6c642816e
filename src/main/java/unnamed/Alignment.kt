package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * A Compose [androidx.compose.ui.Alignment] that Java classes can implement: Compose's align takes
 * and returns inline classes (IntSize, IntOffset), whose JVM method name Java can't override, so
 * Java implements [align] on the packed values (width or x in the high 32 bits, height or y in the
 * low 32 bits).
 */
interface Alignment : androidx.compose.ui.Alignment {
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        val packed = align(size.packedValue, space.packedValue, layoutDirection)
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }
}
