/*
 * Acts as both a layout modifier and a Coil size resolver, so each layout pass feeds the image's
 * size request. measure hands its constraints to reset, which stores them and wakes every size()
 * call that was parked while they were zero. The child itself is measured with the same
 * constraints and placed at the origin unchanged.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// 测量时记录布局约束。约束为零时挂起调用方，等测得非零约束后再按最大宽高给出尺寸，
// 无界的一边视为未定。
class ThrottledMeasurePolicy : LayoutModifier, SizeResolver {
    private var constraints = Constraints()
    /**
     * Continuations of size() calls suspended on zero constraints; reset resumes and discards
     * them.
     */
    private var jobs = ArrayList<Continuation<Unit>>()

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // The constraints are stored before the child is measured, so waiting size() calls resume
        // with the new values.
        reset(constraints)
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    /**
     * Suspends while the constraints are zero. For example, maxWidth 1080 with an unbounded height
     * yields Dimension.Pixels(1080) and Dimension.Undefined.
     */
    override suspend fun size(): Size {
        var job: Continuation<Unit>? = null
        try {
            if (constraints.isZero) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    job = continuation
                    jobs += continuation
                }
            }
        } finally {
            // job stays null when no suspension happened, so nothing is removed. The finally also
            // runs on cancellation, so reset never resumes a cancelled caller.
            jobs.remove(job)
        }

        // Read after any suspension, so a resumed call sizes from the constraints that reset just
        // stored.
        val constraints = constraints
        val maxWidth = constraints.maxWidth
        val width: Dimension =
            if (maxWidth != Constraints.Infinity) Dimension.Pixels(maxWidth) else Dimension.Undefined
        val maxHeight = constraints.maxHeight
        val height: Dimension =
            if (maxHeight != Constraints.Infinity) Dimension.Pixels(maxHeight) else Dimension.Undefined
        return Size(width, height)
    }

    fun reset(constraints: Constraints) {
        this.constraints = constraints

        // Zero constraints only replace the stored value; waiters stay suspended until a non-zero
        // pass arrives.
        if (!constraints.isZero) {
            // 先换上新列表再逐个恢复，恢复期间新登记的 continuation 会进入新列表。
            val resumeJobs = jobs
            if (resumeJobs.isNotEmpty()) {
                jobs = ArrayList()
                resumeJobs.forEach { it.resume(Unit) }
            }
        }
    }
}
