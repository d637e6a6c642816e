package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import java.util.concurrent.atomic.AtomicReference

// The pieces PageCurlDrawer's page-turn frame reads (its default case, a DrawScope lambda).

/**
 * A page turn in progress. direction null or enabled false: no turn, the page is drawn as it is.
 * SLIDE and COVER read startOffset - currentOffset as the drag (NEXT: 0 down to -width, PREVIOUS:
 * 0 up to width); SIMULATION reads startOffset, endOffset as the touch point (x, y) of the curl.
 */
class PageTurnState {
    @JvmField val direction = mutableStateOf<PageTurnDirection?>(null)
    @JvmField val enabled = mutableStateOf(false)
    /** The curled corner is at the top (true) or the bottom (false) of the right edge. */
    @JvmField val reversed = mutableStateOf(false)
    @JvmField val startOffset = mutableFloatStateOf(0f)
    @JvmField val endOffset = mutableFloatStateOf(0f)
    @JvmField val currentOffset = mutableFloatStateOf(0f)
}

/** Redraws the frame when what it draws changes outside snapshot state (the bitmaps). */
class RenderSession {
    private val frame = mutableIntStateOf(0)

    /** Read first by the draw lambda, so that [invalidate] draws it again. */
    fun observe() {
        frame.intValue
    }

    fun invalidate() {
        frame.intValue++
    }
}

/**
 * The two pages of a turn: the page that moves (getBitmap(direction, true): NEXT the page left,
 * PREVIOUS the page coming back) and the one under it (false).
 */
class PageBitmaps(@JvmField val backgroundColor: Int) {
    @JvmField val renderer = CurlRenderer()
    /** A background picture of the page; none in this reader, so the colour is drawn. */
    @JvmField var backgroundBitmap: Bitmap? = null
    @JvmField var from: Bitmap? = null
    @JvmField var to: Bitmap? = null

    fun getBitmap(direction: PageTurnDirection?, moving: Boolean): Bitmap? = when (direction) {
        null -> null
        PageTurnDirection.NEXT -> if (moving) from else to
        PageTurnDirection.PREVIOUS -> if (moving) to else from
    }
}

/** The curl's points: corner C, touch P, bezier ends E/G, controls I/K, M/O on the fold, Q/S. */
class CurlState {
    @JvmField var cx = 0f; @JvmField var cy = 0f
    @JvmField var px = 0f; @JvmField var py = 0f
    @JvmField var ix = 0f; @JvmField var iy = 0f
    @JvmField var kx = 0f; @JvmField var ky = 0f
    @JvmField var ex = 0f; @JvmField var ey = 0f
    @JvmField var gx = 0f; @JvmField var gy = 0f
    @JvmField var mx = 0f; @JvmField var my = 0f
    @JvmField var ox = 0f; @JvmField var oy = 0f
    @JvmField var qx = 0f; @JvmField var qy = 0f
    @JvmField var sx = 0f; @JvmField var sy = 0f
    @JvmField var radius = 0f
}

/** The tools of the page-turn frame: paths, the shadow strips, the back-of-page filters. */
class CurlRenderer {
    @JvmField val foldPath = Path()
    @JvmField val shadowPath = Path()
    @JvmField val curl = CurlState()
    @JvmField val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    @JvmField val matrix = Matrix()
    /** Entries 2 and 5..8 stay 0, 0, 0, 0, 1 (a pure reflection once 0, 1, 3, 4 are written). */
    @JvmField val matrixValues = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 1f)
    @JvmField val foldLeft = strip(GradientDrawable.Orientation.LEFT_RIGHT, 0x66000000, 0)
    @JvmField val foldRight = strip(GradientDrawable.Orientation.RIGHT_LEFT, 0x66000000, 0)
    @JvmField val shadowLeft = strip(GradientDrawable.Orientation.LEFT_RIGHT, 0x44000000, 0)
    @JvmField val shadowRight = strip(GradientDrawable.Orientation.RIGHT_LEFT, 0x44000000, 0)
    @JvmField val backLeft = strip(GradientDrawable.Orientation.TOP_BOTTOM, 0x44000000, 0)
    @JvmField val backRight = strip(GradientDrawable.Orientation.BOTTOM_TOP, 0x44000000, 0)
    @JvmField val edgeLeft = strip(GradientDrawable.Orientation.LEFT_RIGHT, 0x33000000, 0)
    @JvmField val edgeRight = strip(GradientDrawable.Orientation.RIGHT_LEFT, 0x33000000, 0)
    /** The back of the page: its picture washed out (light) or dimmed (dark). */
    @JvmField val lightFilter = ColorMatrixColorFilter(ColorMatrix(floatArrayOf(0.55f, 0f, 0f, 0f, 110f, 0f, 0.55f, 0f, 0f, 110f, 0f, 0f, 0.55f, 0f, 110f, 0f, 0f, 0f, 1f, 0f)))
    @JvmField val darkFilter = ColorMatrixColorFilter(ColorMatrix(floatArrayOf(0.6f, 0f, 0f, 0f, 0f, 0f, 0.6f, 0f, 0f, 0f, 0f, 0f, 0.6f, 0f, 0f, 0f, 0f, 0f, 1f, 0f)))
    private val coverShadow = strip(GradientDrawable.Orientation.LEFT_RIGHT, 0x44000000, 0)
    private val rect = RectF()

    /** The page as it lies. */
    fun drawFlat(canvas: Canvas, bitmap: Bitmap, width: Float, height: Float) = drawSlice(canvas, bitmap, 0f, width, height)

    /** The page moved sideways to [left]. */
    fun drawSlice(canvas: Canvas, bitmap: Bitmap, left: Float, width: Float, height: Float) {
        rect.set(left, 0f, left + width, height)
        canvas.drawBitmap(bitmap, null, rect, paint)
    }

    /**
     * The moving page slid over the still one by [drag] (NEXT: 0 down to -width, PREVIOUS: 0 up to
     * width), with a shadow along its edge.
     */
    fun drawCurl(canvas: Canvas, direction: PageTurnDirection, bitmap: Bitmap, otherBitmap: Bitmap, drag: Float, width: Float, height: Float) {
        val left = if (direction == PageTurnDirection.NEXT) drag.coerceIn(-width, 0f) else drag.coerceIn(0f, width) - width
        drawFlat(canvas, otherBitmap, width, height)
        drawSlice(canvas, bitmap, left, width, height)
        coverShadow.setBounds((left + width).toInt(), 0, (left + width + 25f).toInt(), height.toInt())
        coverShadow.draw(canvas)
    }

    private fun strip(orientation: GradientDrawable.Orientation, from: Int, to: Int) =
        GradientDrawable(orientation, intArrayOf(from, to)).apply { gradientType = GradientDrawable.LINEAR_GRADIENT }
}

/** Divisors of the curl's line intersections: never zero. */
object Divisors {
    @JvmStatic fun nonZero(value: Float): Float = if (value == 0f) 0.1f else value
}

/** One rectangle of the selection on the page (page coordinates). */
class ArcPoint(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** The selection's rectangles, in reading order. */
class ArcFrame(@JvmField val points: List<ArcPoint>)

/** The selection drawn on the page: its rectangles at [source] (the page's text origin), and its two edge bars. */
class ArcPainter {
    private val frameState = mutableStateOf<ArcFrame?>(null)
    @JvmField val source = AtomicReference<Offset?>(null)

    var frame: ArcFrame?
        get() = frameState.value
        set(value) { frameState.value = value }

    companion object {
        /** A selection edge: a bar at x from top to bottom in the accent colour. */
        @JvmStatic fun drawSegment(scope: DrawScope, spec: ArcSpec, x: Float, top: Float, bottom: Float) {
            scope.drawLine(Color(spec.accent.toULong()), Offset(x, top), Offset(x, bottom), strokeWidth = 2f * scope.density)
        }
    }
}
