/*
 * Turns Main-pass pointer Enter and Exit events into HoverInteraction.Enter and Exit emissions on
 * source. The open Enter is kept in state so that each Exit can refer to it. A non-null state
 * blocks a second Enter, and a null state makes any exit a no-op. Pointer events emit from
 * coroutines launched on the node's scope, while reset and cancellation emit synchronously.
 */
package unnamed

import androidx.compose.ui.Modifier

import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

// Reports an entered state to [source] and the matching exit when it ends.
class StateHolderNode : Modifier.Node(), PointerInputModifierNode {

    /**
     * Must be assigned before the first Enter event; reading an unset lateinit property in
     * initializeState throws.
     */
    lateinit var source: MutableInteractionSource

    var state: HoverInteraction.Enter? = null

    override fun onPointerEvent(
        pointer: PointerEvent,
        pass: PointerEventPass,
        size: IntSize
    ) {
        if (pass == PointerEventPass.Main) {
            val type = pointer.type
            if (type == PointerEventType.Enter) {
                coroutineScope.launch { initializeState() }
                return
            }
            if (type == PointerEventType.Exit) {
                coroutineScope.launch { resetStateAsync() }
            }
        }
    }

    override fun onReset() {
        resetState()
    }

    suspend fun initializeState() {
        if (state == null) {
            val entered = HoverInteraction.Enter()
            source.emit(entered)
            state = entered
        }
    }

    suspend fun resetStateAsync() {
        val s = state
        if (s != null) {
            source.emit(HoverInteraction.Exit(s))
            state = null
        }
    }

    fun resetState() {
        val s = state
        if (s != null) {
            // tryEmit does not suspend, so it can run from the non-suspending onReset and
            // onCancelPointerInput callbacks; state is cleared whatever tryEmit returns.
            source.tryEmit(HoverInteraction.Exit(s))
            state = null
        }
    }

    override fun onCancelPointerInput() {
        resetState()
    }
}
