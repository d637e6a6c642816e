@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Java-callable bridges to material3 progress indicators (JVM names `CircularProgressIndicator-4lLiAd8`,
 * `LinearProgressIndicator-GJbTh5U`: Color, Dp and StrokeCap are value classes). Same parameters in the
 * same order as the real functions, so the callers' $changed/$default masks keep their meaning. Colors:
 * packed Color longs; widths/gaps: Dp floats; strokeCap: StrokeCap value (0 Butt, 1 Round, 2 Square).
 */
object ProgressIndicators {
    /** Indeterminate `CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)`. */
    @JvmStatic
    @Composable
    fun circular(
        modifier: Modifier = Modifier,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = capValue(ProgressIndicatorDefaults.CircularIndeterminateStrokeCap),
        gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
    ) {
        CircularProgressIndicator(
            modifier = modifier,
            color = Color(color.toULong()),
            strokeWidth = Dp(strokeWidth),
            trackColor = Color(trackColor.toULong()),
            strokeCap = strokeCap(strokeCap),
            gapSize = Dp(gapSize),
        )
    }

    /** Determinate `LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize,
     *  drawStopIndicator)`; a null drawStopIndicator keeps material3's default stop indicator. */
    @JvmStatic
    @Composable
    fun linear(
        progress: () -> Float,
        modifier: Modifier = Modifier,
        color: Long = ProgressIndicatorDefaults.linearColor.value.toLong(),
        trackColor: Long = ProgressIndicatorDefaults.linearTrackColor.value.toLong(),
        strokeCap: Int = capValue(ProgressIndicatorDefaults.LinearStrokeCap),
        gapSize: Float = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
        drawStopIndicator: (DrawScope.() -> Unit)? = null,
    ) {
        val cap = strokeCap(strokeCap)
        val c = Color(color.toULong())
        LinearProgressIndicator(
            progress = progress,
            modifier = modifier,
            color = c,
            trackColor = Color(trackColor.toULong()),
            strokeCap = cap,
            gapSize = Dp(gapSize),
            drawStopIndicator = drawStopIndicator ?: {
                ProgressIndicatorDefaults.drawStopIndicator(
                    drawScope = this,
                    stopSize = ProgressIndicatorDefaults.LinearTrackStopIndicatorSize,
                    color = c,
                    strokeCap = cap,
                )
            },
        )
    }

    /**
     * A determinate ring: [progress] (0..1) of it in [color] over [trackColor], [strokeWidth] wide,
     * with [content] in its centre (the reading-streak ring, BannerLambda). Its one caller passes 0
     * for the track colour and the width: they stand for material3's determinate track colour and
     * circular stroke width.
     */
    @JvmStatic
    @Composable
    fun ring(progress: Float, color: Long, modifier: Modifier, trackColor: Long, strokeWidth: Float, content: @Composable () -> Unit) {
        Box(modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxSize(),
                color = Color(color.toULong()),
                strokeWidth = if (strokeWidth == 0f) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
                trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.circularDeterminateTrackColor else Color(trackColor.toULong()),
            )
            content()
        }
    }

    private fun capValue(cap: StrokeCap): Int = when (cap) {
        StrokeCap.Round -> 1
        StrokeCap.Square -> 2
        else -> 0
    }

    private fun strokeCap(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
