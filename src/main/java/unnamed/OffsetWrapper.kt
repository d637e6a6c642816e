// Bridge to the real Compose type: its members are mangled (value classes), so the Java
// callers cannot call them directly. Raw packed longs are converted here.
package unnamed

import androidx.compose.ui.geometry.Offset

object OffsetWrapper {
    /** The boxed Offset of a packed value (Offset.box-impl) */
    @JvmStatic @JvmName("box") fun box(packed: Long): Offset? = Offset(packed)

    /** The packed value of a boxed Offset (Offset.unbox-impl) */
    @JvmStatic @JvmName("unbox") fun unbox(offset: Offset?): Long = offset!!.packedValue

    /** Offset.plus on packed values */
    @JvmStatic fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
}
