@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pointer-input block of foundation's text-field tap/press modifier
 * (`tapPressTextFieldModifier`): a press emits PressInteraction.Press on the source (cancelling a
 * stale one first) and its end emits Release, or Cancel when the press did not end in a release;
 * a tap calls the latest onTap.
 */
class TapPressPointerHandler(
    private val scope: CoroutineScope,
    private val pressed: MutableState<PressInteraction.Press?>,
    private val interactionSource: MutableInteractionSource?,
    private val onTap: State<(Offset) -> Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapAndPress(
            onPress = { offset ->
                scope.launch {
                    pressed.value?.let { oldValue ->
                        interactionSource?.emit(PressInteraction.Cancel(oldValue))
                        pressed.value = null
                    }
                    val interaction = PressInteraction.Press(offset)
                    interactionSource?.emit(interaction)
                    pressed.value = interaction
                }
                val success = tryAwaitRelease()
                scope.launch {
                    pressed.value?.let { oldValue ->
                        val end = if (success) PressInteraction.Release(oldValue) else PressInteraction.Cancel(oldValue)
                        interactionSource?.emit(end)
                        pressed.value = null
                    }
                }
            },
            onTap = { onTap.value.invoke(it) },
        )
    }
}
