@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Bridge for a text field's draw pass (foundation's LegacyTextFieldState, Compose's text layout and
// Paint): these members take or return value classes (TextRange, Color, TextOverflow, IntSize, Rect
// from Offset and Size), so their JVM names carry a suffix; the Java callers use packed longs and
// raw ints here.
package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

object TextFieldDrawing {
    // The state is taken as Any: LegacyTextFieldState is internal, so a public function can't name it.

    /** The boxed TextRange of the selection preview highlight */
    @JvmStatic fun selectionPreviewHighlightRange(state: Any): Any = (state as LegacyTextFieldState).selectionPreviewHighlightRange

    /** The boxed TextRange of the deletion preview highlight */
    @JvmStatic fun deletionPreviewHighlightRange(state: Any): Any = (state as LegacyTextFieldState).deletionPreviewHighlightRange

    /** The selection background color, packed */
    @JvmStatic fun selectionBackgroundColor(state: Any): Long = (state as LegacyTextFieldState).selectionBackgroundColor.value.toLong()

    /** Paint.color = packed color */
    @JvmStatic fun setColor(paint: Paint, color: Long) {
        paint.color = Color(color.toULong())
    }

    /** TextStyle.color, packed (16 = Color.Unspecified) */
    @JvmStatic fun color(style: TextStyle): Long = style.color.value.toLong()

    /** TextLayoutInput.overflow as its raw value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis) */
    @JvmStatic fun overflow(input: TextLayoutInput): Int = when (input.overflow) {
        TextOverflow.Clip -> 1
        TextOverflow.Ellipsis -> 2
        TextOverflow.Visible -> 3
        TextOverflow.StartEllipsis -> 4
        else -> 5
    }

    /** TextLayoutResult.size, packed (width in the high 32 bits, height in the low 32) */
    @JvmStatic fun size(layout: TextLayoutResult): Long = PackedSize.unbox(layout.size)

    /** Rect(offset, size) from a packed Offset and a packed Size */
    @JvmStatic fun rect(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

    /** Canvas.clipRect(rect) with the default clip op (Intersect) */
    @JvmStatic fun clipRect(canvas: Canvas, rect: Rect) {
        canvas.clipRect(rect)
    }

    /** MultiParagraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle) with the default blend mode */
    @JvmStatic fun paint(paragraph: MultiParagraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) {
        paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
    }

    /** MultiParagraph.paint(canvas, color, shadow, decoration, drawStyle) with a packed color and the default blend mode */
    @JvmStatic fun paint(paragraph: MultiParagraph, canvas: Canvas, color: Long, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) {
        paragraph.paint(canvas, Color(color.toULong()), shadow, decoration, drawStyle)
    }
}
