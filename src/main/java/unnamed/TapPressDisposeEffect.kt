package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * The DisposableEffect block of foundation's text-field tap/press modifier
 * (`tapPressTextFieldModifier`): when the interaction source changes or the modifier leaves, a
 * press still in progress is cancelled on the source and forgotten. kind keeps R8's merged-class
 * shape (9 here).
 */
class TapPressDisposeEffect(
    private val kind: Int,
    private val pressed: MutableState<PressInteraction.Press?>,
    private val interactionSource: MutableInteractionSource?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            pressed.value?.let { oldValue ->
                interactionSource?.tryEmit(PressInteraction.Cancel(oldValue))
                pressed.value = null
            }
        }
    }
}
