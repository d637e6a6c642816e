package unnamed

import android.graphics.Paint
import android.text.StaticLayout
import android.text.TextPaint
import kotlin.math.ceil

/**
 * Measures body text with [normalPaint] and titles with [altPaint]. [indent] is the width of one
 * full-width character, so a paragraph's first line, indented by twice it, starts two characters in.
 */
class PaintTextMeasurer(
    @JvmField val normalPaint: Paint,
    @JvmField val altPaint: Paint,
) : TextMeasurer {
    @JvmField val normalMetrics: LineMetrics = metricsOf(normalPaint)
    @JvmField val altMetrics: LineMetrics = metricsOf(altPaint)
    @JvmField val indent: Float = normalPaint.measureText("\u3000")

    /**
     * The offsets at which the lines of [text] start when it is wrapped to [width], the first line
     * being [firstLineIndent] narrower. The first offset is 0.
     */
    fun computeBreaks(text: String, bold: Boolean, width: Float, firstLineIndent: Float): IntArray {
        if (text.isEmpty()) return intArrayOf(0)
        val paint = TextPaint().apply { set(if (bold) altPaint else normalPaint) }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width.toInt().coerceAtLeast(1))
            .setIncludePad(false)
            .setIndents(intArrayOf(ceil(firstLineIndent).toInt(), 0), null)
            .build()
        return IntArray(layout.lineCount) { layout.getLineStart(it) }
    }

    private companion object {
        fun metricsOf(paint: Paint): LineMetrics {
            val metrics = paint.fontMetrics
            return LineMetrics(metrics.descent - metrics.ascent, -metrics.ascent, metrics.descent)
        }
    }
}
