// Nodes of first-commit ModifierNodeElements whose Compose counterparts are library-internal (so they
// cannot be created or subclassed here): each does what its element shows, with public API only.
package unnamed

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawModifierNode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.shape as semanticsShape
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSatisfiedBy
import kotlin.math.roundToInt

/** IdentityElement's node: a semantics node that adds no properties. */
class EmptySemanticsNode : Modifier.Node(), SemanticsModifierNode {
    override fun SemanticsPropertyReceiver.applySemantics() {}
}

/**
 * AspectRatioElement's node: sizes its content to width / height = aspectRatio, trying the largest
 * width the constraints allow, then the largest height; otherwise the incoming constraints.
 */
class AspectRatioNode : Modifier.Node(), LayoutModifierNode {
    var aspectRatio: Float = 1f

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val sizes = listOf(
            IntSize(constraints.maxWidth, (constraints.maxWidth / aspectRatio).roundToInt()),
            IntSize((constraints.maxHeight * aspectRatio).roundToInt(), constraints.maxHeight),
        )
        val size = sizes.firstOrNull { it.width in 1 until Constraints.Infinity && it.height in 1 until Constraints.Infinity && constraints.isSatisfiedBy(it) }
        val placeable = measurable.measure(if (size == null) constraints else Constraints.fixed(size.width, size.height))
        return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}

/**
 * BoundsElement's node: a size constraint (Dps as raw floats, NaN = unspecified): start/top are the
 * minimum width/height, end/bottom the maximum; with rtlAware the incoming constraints are enforced,
 * else an unspecified bound keeps the incoming one.
 */
class BoundsNode : Modifier.Node(), LayoutModifierNode {
    var start = Float.NaN
    var top = Float.NaN
    var end = Float.NaN
    var bottom = Float.NaN
    var rtlAware = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        fun px(v: Float, unset: Int) = if (v.isNaN()) unset else v.dp.roundToPx().coerceAtLeast(0)
        val maxW = px(end, if (rtlAware) Constraints.Infinity else constraints.maxWidth)
        val maxH = px(bottom, if (rtlAware) Constraints.Infinity else constraints.maxHeight)
        val minW = px(start, if (rtlAware) 0 else constraints.minWidth).coerceAtMost(maxW)
        val minH = px(top, if (rtlAware) 0 else constraints.minHeight).coerceAtMost(maxH)
        val target = Constraints(minW, maxOf(minW, maxW), minH, maxOf(minH, maxH))
        val placeable = measurable.measure(if (rtlAware) constraints.constrain(target) else target)
        return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}

/**
 * BorderElement's node: draws a width-wide (a Dp as its raw float) stroke of brush along shape's
 * outline over the content; the shape is also reported to semantics.
 */
class BorderNode(var width: Float, var brush: Brush, var shape: Shape) : DelegatingNode(), SemanticsModifierNode {
    val drawCache: CacheDrawModifierNode = delegate(CacheDrawModifierNode {
        val outline = shape.createOutline(size, layoutDirection, this)
        val stroke = Stroke(width.dp.toPx())
        onDrawWithContent {
            drawContent()
            drawOutline(outline, brush, style = stroke)
        }
    })

    override fun SemanticsPropertyReceiver.applySemantics() {
        semanticsShape = shape
    }
}

/** CallbackNodeElement's node: hands callback the layout coordinates each time they change. */
class PositionCallbackNode : Modifier.Node(), GlobalPositionAwareModifierNode {
    lateinit var callback: (Any) -> Unit

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        callback(coordinates)
    }
}

/**
 * c20's bring-into-view requester (Compose's BringIntoViewRequester is sealed, so this is its own
 * class): the nodes it is attached to (a).
 */
class e20 {
    @JvmField val a = mutableVectorOf<f20>()
}

/** c20's node: registered with its requester x while attached. */
class f20 : Modifier.Node() {
    var x: e20? = null

    override fun onAttach() {
        x?.a?.add(this)
    }

    override fun onDetach() {
        x?.a?.remove(this)
    }
}

/**
 * TargetNodeElement's node. All that is known of it is what the element shows: it carries target,
 * replaced when the element gets a different function instance.
 */
class TargetNode : Modifier.Node() {
    lateinit var target: Function1<Any?, Any?>
}

/**
 * HandleElement's node. All that is known of it is what the element shows: it carries key,
 * rebound on every update.
 */
class HandleNode : Modifier.Node() {
    lateinit var key: Callback
}
