package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope

// Settles the offset at 0 or at the target offset, depending on whether it lies below half the
// container width, then stores the settled values and clears both flags.
internal class AnimateStateLambda(
    val `$offsetAnimatable`: Animatable<Float, AnimationVector1D>,
    val `$slop`: Float,
    val `$bounds`: Rect,
    val `$targetOffset`: Float,
    val `$sizeAnimatable`: Animatable<Float, AnimationVector1D>,
    val `$offsetX`: MutableState<Float>,
    val `$baseOffset`: MutableState<Float>,
    val `$isActive`: MutableState<Boolean>,
    val `$tapGhostVisible`: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val animatable = `$offsetAnimatable`
        // Adding half the slop moves the switch point slightly left. With width 400 and slop 20,
        // offset 190 gives 200, not below 200, so it settles at the target; offset 189 gives 199
        // and settles at 0.
        val f = animatable.value + `$slop` / 2.0f
        val width = `$bounds`.size.width
        val target = if (f < width / 2.0f) 0.0f else `$targetOffset`
        val spec = spring<Float>(dampingRatio = 0.78f)
        // Animate the offset back to target
        animatable.animateTo(target, spec)

        // Runs only after animateTo finishes. If it is cancelled, these values and flags stay
        // unchanged.
        `$offsetX`.value = `$offsetAnimatable`.value
        `$baseOffset`.value = `$sizeAnimatable`.value
        `$isActive`.value = false
        `$tapGhostVisible`.value = false
    }
}
