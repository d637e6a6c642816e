package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// 测量时记录布局约束。约束为零时挂起调用方，等测得非零约束后再按最大宽高给出尺寸，
// 无界的一边视为未定。
class ThrottledMeasurePolicy : LayoutModifier, ThrottleCallbacks {
    private var constraints = Constraints()
    private var jobs = ArrayList<Continuation<Unit>>()

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // The constraints are stored before the child is measured, so waiting run() calls resume
        // with the new values.
        reset(constraints)
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    /**
     * Suspends while the constraints are zero. For example, maxWidth 1080 with an unbounded height
     * yields PixelDimension(1080) and UndefinedDimension.
     */
    override suspend fun run(): ResolvedSize {
        var job: Continuation<Unit>? = null
        try {
            if (constraints.isZero) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    job = continuation
                    jobs += continuation
                }
            }
        } finally {
            // This runs on cancellation too, so reset never resumes a cancelled waiter. After a
            // normal resume the entry is already gone.
            jobs.remove(job)
        }

        val constraints = constraints
        val maxWidth = constraints.maxWidth
        val width: SizeDimension =
            if (maxWidth != Constraints.Infinity) PixelDimension(maxWidth) else UndefinedDimension
        val maxHeight = constraints.maxHeight
        val height: SizeDimension =
            if (maxHeight != Constraints.Infinity) PixelDimension(maxHeight) else UndefinedDimension
        return ResolvedSize(width, height)
    }

    fun reset(constraints: Constraints) {
        this.constraints = constraints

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
