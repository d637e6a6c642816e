package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

/** A text context menu item's click in the dropdown (ActionFunction case 9): the item's onClick runs with the session. */
class MenuItemClick(
    private val item: TextContextMenuItem,
    private val session: TextContextMenuSession,
) : Function0<Unit> {
    override fun invoke() {
        item.onClick(session)
    }
}
