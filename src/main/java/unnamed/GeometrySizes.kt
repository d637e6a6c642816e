// Bridge to the real Compose type: Size is a value class whose members are mangled, so the Java
// callers that hold a boxed Size or its packed long convert here.
package unnamed

import androidx.compose.ui.geometry.Size

object GeometrySizes {
    /** The boxed Size of a packed value (width bits in the high 32 bits, height in the low 32) */
    @JvmStatic @JvmName("box") fun box(packed: Long): Size? = Size(packed)

    /** The packed value of a boxed Size */
    @JvmStatic @JvmName("unbox") fun unbox(size: Size?): Long = size!!.packedValue
}
