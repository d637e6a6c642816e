// Bridge to the real Compose type: TransformOrigin is a value class whose members are mangled,
// so the Java callers that hold the packed long cannot call them directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.graphics.TransformOrigin

object TransformOrigins {
    /** TransformOrigin.Center, packed */
    @JvmField val center: Long = TransformOrigin.Center.packedValue

    /** TransformOrigin.equals-impl0 on two packed values */
    @JvmStatic fun equals(a: Long, b: Long): Boolean = TransformOrigin(a) == TransformOrigin(b)
}
