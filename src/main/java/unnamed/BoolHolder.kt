package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The reader screen's lifecycle observer (ActionFunction case 23, kind 1; removed again by
 * ActionResult kind 5): the state holds whether the screen is resumed.
 */
class BoolHolder(
    @JvmField val kind: Int,
    @JvmField val library: LibraryState,
    private val state: MutableState<Boolean>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> state.value = true
            Lifecycle.Event.ON_PAUSE -> state.value = false
            else -> Unit
        }
    }
}
