// Bridge to Compose's DrawContext and DrawTransform: their Size and ClipOp members are value
// classes (mangled names), so the Java callers pass packed longs and raw ints here.
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

object DrawContexts {
    /** DrawContext.size, packed */
    @JvmStatic fun size(context: DrawContext): Long = context.size.packedValue

    /** DrawContext.size = packed */
    @JvmStatic fun setSize(context: DrawContext, size: Long) {
        context.size = Size(size)
    }

    /** DrawTransform.clipRect with a raw ClipOp (0 = Difference, 1 = Intersect) */
    @JvmStatic fun clipRect(transform: DrawTransform, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        transform.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
    }
}
