/*
 * Brings an elevation Animatable to targetValue: it does nothing when the animatable already
 * targets that value, snaps when animate is false, and otherwise calls animateElevation with a
 * previous and a new interaction. The ButtonElevation constructor picks variant 2, while the
 * MutableState constructor passes its caller's variant through. Variants 0 and 1 keep the previous
 * interaction in that MutableState and overwrite it after each change. Variant 2 keeps no state
 * and works out the previous interaction by matching the current target against the
 * ButtonElevation's pressed, hovered and focused values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.internal.animateElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * 把 [animatable] 过渡到 [targetValue]：不需要动画时直接跳到目标值，否则按上一次的事件做动画。
 */
class AnimateToValueAction private constructor(
    val variant: Int,
    val animatable: Animatable<Dp, AnimationVector1D>,
    val targetValue: Float,
    val animate: Boolean,
    val value: Any,
    val state: Interaction?,
) {
    /**
     * Always selects variant 2, so invoke takes the else branch and reads value as a
     * ButtonElevation.
     */
    constructor(
        animatable: Animatable<Dp, AnimationVector1D>,
        targetValue: Float,
        animate: Boolean,
        value: ButtonElevation,
        state: Interaction?,
    ) : this(2, animatable, targetValue, animate, value, state)

    /**
     * The variant is passed through unchanged. Variants 0 and 1 read value as the MutableState
     * that holds the last interaction.
     */
    constructor(
        animatable: Animatable<Dp, AnimationVector1D>,
        targetValue: Float,
        animate: Boolean,
        state: Interaction?,
        value: MutableState<Interaction?>,
        variant: Int,
    ) : this(variant, animatable, targetValue, animate, value, state)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0, 1 -> {
                @Suppress("UNCHECKED_CAST")
                val lastState = value as MutableState<Interaction?>
                // This compares against the animatable's target, not its current value. An
                // animation already heading to targetValue is left running, and lastState is not
                // overwritten.
                if ((Dp(animatable.targetValue.value) == Dp(targetValue))) {
                    return
                }
                if (!animate) {
                    animatable.snapTo(Dp(targetValue))
                } else {
                    animatable.animateElevation(Dp(targetValue), lastState.value, state)
                }
                // This is recorded only after the snap or animation call returns. The next change
                // then receives this interaction as its previous one.
                lastState.value = state
            }
            else -> {
                val spec = value as ButtonElevation
                if (!(Dp(animatable.targetValue.value) == Dp(targetValue))) {
                    if (!animate) {
                        animatable.snapTo(Dp(targetValue))
                    } else {
                        // 由当前目标值推断上一次的事件
                        val current = animatable.targetValue.value
                        // Stays null when the current target matches none of the three elevations,
                        // for example the default elevation.
                        var previous: Interaction? = null
                        // The pressed elevation maps to a press event, the hovered elevation to a
                        // hover event and the focused elevation to a focus event. Any other value
                        // leaves no previous event.
                        if ((Dp(current) == Dp(spec.pressedElevation))) {
                            // The checks run in order, so a tie resolves to press. For example, if
                            // pressedElevation and hoveredElevation are both 6dp and the current
                            // target is 6dp, the previous interaction is a Press.
                            previous = PressInteraction.Press(Offset.Zero)
                        } else if ((Dp(current) == Dp(spec.hoveredElevation))) {
                            previous = HoverInteraction.Enter()
                        } else if ((Dp(current) == Dp(spec.focusedElevation))) {
                            previous = FocusInteraction.Focus()
                        }
                        animatable.animateElevation(Dp(targetValue), previous, state)
                    }
                }
            }
        }
    }
}
