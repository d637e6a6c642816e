@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Bridge to the real Compose draw scopes: their members are mangled (value classes), so the Java
// callers cannot call them directly. Raw Dp floats and packed Size / Offset / CornerRadius / Color
// longs are converted here.
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object DrawScopes {
    /** Density.toPx(Dp) */
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

    /** BlendModeColorFilter(color, blendMode), what ColorFilter.tint(color, blendMode) returns */
    @JvmStatic fun blendModeColorFilter(color: Long, blendMode: Int): BlendModeColorFilter =
        BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode))

    /**
     * Stroke(width, miter, cap, join, pathEffect) with the compiler's default mask (bit set =
     * default): bit 0 width (Stroke.HairlineWidth), bit 1 miter (Stroke.DefaultMiter), bit 2 cap
     * (Stroke.DefaultCap), bit 3 join (Stroke.DefaultJoin), bit 4 pathEffect (null).
     */
    @JvmStatic fun stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke =
        Stroke(
            width = if (mask and 1 != 0) Stroke.HairlineWidth else width,
            miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
            cap = if (mask and 4 != 0) Stroke.DefaultCap else StrokeCap(cap),
            join = if (mask and 8 != 0) Stroke.DefaultJoin else StrokeJoin(join),
            pathEffect = if (mask and 16 != 0) null else pathEffect,
        )

    /** CacheDrawScope.size, packed (width in the high 32 bits, height in the low 32) */
    @JvmStatic fun size(scope: CacheDrawScope): Long = scope.size.packedValue

    /** DrawScope.size, packed (width in the high 32 bits, height in the low 32) */
    @JvmStatic fun size(scope: DrawScope): Long = scope.size.packedValue

    /**
     * DrawScope.drawCircle(brush, radius, center, style); alpha, colorFilter and blendMode take
     * their defaults. center is a packed Offset.
     */
    @JvmStatic fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Long, style: DrawStyle) {
        scope.drawCircle(brush = brush, radius = radius, center = Offset(center), style = style)
    }

    /**
     * DrawScope.drawCircle(color, radius, center, style) with the compiler's default mask (bit set =
     * default): bit 1 radius (half the scope's smaller side), bit 2 center (the scope's center), bit
     * 4 style (Fill); alpha, colorFilter and blendMode always take their defaults. center is a
     * packed Offset.
     */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
        scope.drawCircle(
            color = Color(color.toULong()),
            radius = if (mask and 2 != 0) scope.size.minDimension / 2.0f else radius,
            center = if (mask and 4 != 0) scope.center else Offset(center),
            style = if (mask and 16 != 0) Fill else style!!,
        )
    }

    /**
     * DrawScope.drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style) with
     * the compiler's default mask (bit set = default): bit 4 topLeft (Offset.Zero), bit 5 size (the
     * scope's size less topLeft), bit 7 style (Fill); alpha, colorFilter and blendMode always take
     * their defaults.
     */
    @JvmStatic fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle?, mask: Int) {
        val offset = if (mask and 16 != 0) Offset.Zero else Offset(topLeft)
        val arcSize = if (mask and 32 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y) else Size(size)
        scope.drawArc(
            color = Color(color.toULong()),
            startAngle = startAngle,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = offset,
            size = arcSize,
            style = if (mask and 128 != 0) Fill else style!!,
        )
    }

    /**
     * DrawScope.drawRoundRect(color, topLeft, size, cornerRadius, style) with the compiler's
     * default mask (bit set = default): bit 1 topLeft (Offset.Zero), bit 2 size (the scope's size
     * less topLeft), bit 3 cornerRadius (CornerRadius.Zero), bit 4 style (Fill); alpha,
     * colorFilter and blendMode always take their defaults.
     */
    @JvmStatic fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
        val offset = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        val rectSize = if (mask and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y) else Size(size)
        scope.drawRoundRect(
            color = Color(color.toULong()),
            topLeft = offset,
            size = rectSize,
            cornerRadius = if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(cornerRadius),
            style = if (mask and 16 != 0) Fill else style!!,
        )
    }

    /**
     * DrawScope.drawRect(color, topLeft, size) with the compiler's default mask (bit set = default):
     * bit 1 topLeft (Offset.Zero), bit 2 size (the scope's size less topLeft), bit 3 alpha (1), bits
     * 4..6 style (Fill), colorFilter and blendMode (their defaults).
     */
    @JvmStatic fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
        val offset = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        val rectSize = if (mask and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y) else Size(size)
        scope.drawRect(color = Color(color.toULong()), topLeft = offset, size = rectSize, alpha = if (mask and 8 != 0) 1.0f else alpha)
    }
}
