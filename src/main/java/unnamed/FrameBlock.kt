@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The duration scale of the context's MotionDurationScale, 1 when it has none. */
val CoroutineContext.durationScale: Float
    get() = this[MotionDurationScale]?.scaleFactor ?: 1f

/**
 * One frame of an [InfiniteTransition]: the start time is kept in startTime (null until the first
 * frame). When the duration scale changes, the start time restarts and every animation is reset.
 * A zero scale skips every animation to its end; otherwise each animation gets the frame's play
 * time, stretched by the scale.
 */
class FrameBlock(
    private val startTime: MutableState<Any?>,
    private val transition: InfiniteTransition,
    private val durationScale: kotlin.jvm.internal.Ref.FloatRef,
    private val scope: CoroutineScope,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val scale = scope.coroutineContext.durationScale
        if (startTime.value == null || durationScale.element != scale) {
            startTime.value = frameTimeNanos
            transition.animations.forEach { it.reset() }
            durationScale.element = scale
        }
        if (durationScale.element == 0f) {
            transition.animations.forEach { it.skipToEnd() }
        } else {
            val playTimeNanos = ((frameTimeNanos - startTime.value as Long) / durationScale.element).toLong()
            transition.animations.forEach { if (!it.isFinished) it.onPlayTimeChanged(playTimeNanos) }
        }
    }
}
