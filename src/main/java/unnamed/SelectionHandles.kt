@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Bridge to the real Compose type: its constructor takes a value class (Offset), so the Java
// callers cannot call it directly. The raw packed position is converted here.
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.ui.geometry.Offset

object SelectionHandles {
    /** SelectionHandleInfo(handle, position: Offset, anchor, visible) */
    @JvmStatic fun info(handle: Handle, position: Long, anchor: SelectionHandleAnchor, visible: Boolean): SelectionHandleInfo =
        SelectionHandleInfo(handle, Offset(position), anchor, visible)
}
