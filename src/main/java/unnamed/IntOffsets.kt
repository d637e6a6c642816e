// Bridge to the real Compose type: IntOffset is a value class, so the Java callers that hold a
// boxed IntOffset take its packed long here.
package unnamed

import androidx.compose.ui.unit.IntOffset

object IntOffsets {
    /** The packed value of a boxed IntOffset (x in the high 32 bits, y in the low 32) */
    @JvmStatic @JvmName("unbox") fun unbox(offset: IntOffset?): Long =
        (offset!!.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)
}
