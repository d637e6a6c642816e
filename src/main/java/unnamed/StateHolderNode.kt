package unnamed

import androidx.compose.ui.Modifier

import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.MutableInteractionSource

// Reports an entered state to [source] and the matching exit when it ends.
class StateHolderNode : Modifier.Node(), PointerInputNode {

    lateinit var source: MutableInteractionSource

    var state: HoverEnter? = null

    override fun onPointerEvent(
        pointer: TouchEvent,
        pass: StartupStage,
        size: Long
    ) {
        // Only the Main pass reacts. Type 4 enters and type 5 exits.
        if (pass == StartupStage.Main) {
            val type = pointer.type
            if (type == 4) {
                nodeScope().launch { initializeState() }
                return
            }
            if (type == 5) {
                nodeScope().launch { resetStateAsync() }
            }
        }
    }

    override fun onReset() {
        resetState()
    }

    suspend fun initializeState() {
        // A repeated enter while one is active emits nothing.
        if (state == null) {
            val entered = HoverEnter()
            source.emit(entered)
            state = entered
        }
    }

    suspend fun resetStateAsync() {
        val s = state
        if (s != null) {
            source.emit(HoverExit(s))
            state = null
        }
    }

    /**
     * Uses non-suspending tryEmit, so it can run from onReset and onCancel. state is cleared
     * whatever tryEmit returns.
     */
    fun resetState() {
        val s = state
        if (s != null) {
            source.tryEmit(HoverExit(s))
            state = null
        }
    }

    override fun onCancel() {
        resetState()
    }
}
