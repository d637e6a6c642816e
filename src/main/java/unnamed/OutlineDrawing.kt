// Bridge to Compose's Shape.createOutline and DrawScope.drawOutline: their Size and Color
// parameters are value classes (mangled names), so the Java callers pass packed longs here.
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object OutlineDrawing {
    /** shape.createOutline(size, layoutDirection, density) with a packed Size */
    @JvmStatic fun createOutline(shape: Shape, size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
        shape.createOutline(Size(size), layoutDirection, density)

    /** DrawScope.drawOutline(outline, color) with the default alpha, style, color filter and blend mode */
    @JvmStatic fun drawOutline(scope: DrawScope, outline: Outline, color: Long) {
        scope.drawOutline(outline, Color(color.toULong()))
    }

    /** ColorProducer.invoke(), packed */
    @JvmStatic fun color(producer: ColorProducer): Long = producer().value.toLong()
}
