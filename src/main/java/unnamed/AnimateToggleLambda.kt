/*
 * Runs as a suspend lambda whose branch is chosen by the kind tag that each secondary constructor
 * sets. The untyped fields are cast back in invoke according to that tag, so each constructor's
 * argument order and kind must stay in step with the casts.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Two variants share this class:
//   0. animates an Animatable toward 1 (pressed) or 0, then calls onEnd
//   1. emits Release (pressed) or Cancel for the stored press, then clears it
internal class AnimateToggleLambda private constructor(
    private val kind: Int,
    val `$pressed`: Boolean,
    val `$animatable`: Any,
    val `$spec`: Any?,
    val `$onEnd`: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Tag 0 stores the spec in $spec and the callback in $onEnd, which invoke casts back to
     * AnimationSpec and a function.
     */
    constructor(
        animatable: Animatable<Float, AnimationVector1D>,
        pressed: Boolean,
        spec: AnimationSpec<Float>,
        onEnd: () -> Unit,
    ) : this(0, pressed, animatable, spec, onEnd)

    /**
     * Tag 1 carries the press state in $animatable and the interaction source in $onEnd, leaving
     * $spec null.
     */
    constructor(
        pressState: MutableState<PressInteraction.Press?>,
        pressed: Boolean,
        interactionSource: MutableInteractionSource?,
    ) : this(1, pressed, pressState, null, interactionSource)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        // Any tag other than 0 falls into the press branch.
        when (kind) {
            // AnimateFloat
            0 -> {
                val target = if (`$pressed`) 1.0f else 0.0f
                val animatable = `$animatable` as Animatable<Float, AnimationVector1D>
                // animateTo suspends until the animation finishes, so onEnd runs only afterwards;
                // an interrupted animation throws and onEnd is skipped.
                animatable.animateTo(target, `$spec` as AnimationSpec<Float>)
                (`$onEnd` as () -> Unit).invoke()
            }

            // AnimateState
            else -> {
                val state = `$animatable` as MutableState<PressInteraction.Press?>
                // With no stored press there is nothing to release or cancel, so it returns and
                // leaves the state untouched.
                val press = state.value ?: return
                val interactionSource = `$onEnd` as MutableInteractionSource?
                val interaction: Interaction =
                    if (`$pressed`) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                // A null source skips the emit, but the stored press is still cleared below.
                if (interactionSource != null) {
                    interactionSource.emit(interaction)
                }
                // Clearing the press makes a repeated call find null and do nothing.
                state.value = null
            }
        }
    }
}
