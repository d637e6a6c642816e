/*
 * Animates a float to 1.0 when expanded and to 0.8 otherwise, using the given spec; run suspends
 * until the animation ends.
 */
package unnamed
import androidx.compose.animation.core.AnimationSpec

class ScaledLayoutJob(
    private val value: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val expanded: Boolean,
    private val spec: AnimationSpec<Float>
) {
    suspend fun run() {
        val target = if (expanded) 1.0f else 0.8f
        value.animateTo(target, spec)
    }
}
