@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.input.pointer.PointerInputChange

// Bridge to foundation's mouse selection gesture (ActionFunction case 27): MouseSelectionObserver is
// internal to the library and its onDrag takes an Offset (a value class), so Java cannot call it.
object MouseSelectionDrag {
    /** The change's position packed as Offset packs it */
    @JvmStatic fun position(change: PointerInputChange): Long = change.position.packedValue

    /** observer.onDrag at a packed position: true when the drag changed the selection */
    @JvmStatic fun onDrag(observer: Any, position: Long, adjustment: Any): Boolean =
        (observer as MouseSelectionObserver).onDrag(androidx.compose.ui.geometry.Offset(position), adjustment as SelectionAdjustment)
}
