/*
 * Lets Java code draw a material3 Surface, plain or clickable, with colors passed as packed longs
 * and elevations as floats. Each function turns these back into Color and Dp values and passes
 * every argument on in the same position. The defaults are a rectangle shape, the theme's surface
 * color, the content color matched to the chosen color, zero elevations and no border.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Java-callable bridges to material3 `Surface` (JVM names `Surface-T9BRK9s` / `Surface-o_FOJdg`: Color
 * and Dp are value classes). Same parameters in the same order as the real functions, so the $changed
 * and $default masks the Java callers pass keep their meaning; colors are packed Color longs, elevations
 * Dp floats.
 */
object Surfaces {
    /**
     * The contentColor default is worked out from the color argument, so a caller who gives only a
     * color still gets its matching content color.
     */
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier = Modifier,
        shape: Shape = RectangleShape,
        color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
        contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        border: BorderStroke? = null,
        content: @Composable () -> Unit,
    ) {
        // Color(color.toULong()) keeps all 64 bits, so a long taken from Color.value.toLong()
        // gives back the same color. A plain ARGB int widened to long does not, because the packed
        // form keeps sRGB colors in its high 32 bits. Dp(x) treats the float as x dp.
        Surface(
            modifier = modifier,
            shape = shape,
            color = Color(color.toULong()),
            contentColor = Color(contentColor.toULong()),
            tonalElevation = Dp(tonalElevation),
            shadowElevation = Dp(shadowElevation),
            border = border,
            content = content,
        )
    }

    /** The clickable overload `Surface(onClick, ...)`. */
    @JvmStatic
    @Composable
    fun clickableSurface(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape = RectangleShape,
        color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
        contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        border: BorderStroke? = null,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit,
    ) {
        // This differs from surface only in onClick, enabled and interactionSource; every other
        // argument is converted the same way.
        Surface(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            color = Color(color.toULong()),
            contentColor = Color(contentColor.toULong()),
            tonalElevation = Dp(tonalElevation),
            shadowElevation = Dp(shadowElevation),
            border = border,
            interactionSource = interactionSource,
            content = content,
        )
    }
}
