package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.runtime.Composer

/**
 * The label of a text context menu item in the dropdown (ActionFunction case 9, kind 5): the
 * item's own label, as foundation's dropdown provider shows it.
 */
class ItemHandler(
    @JvmField val kind: Int,
    private val item: TextContextMenuItem,
) : Function2<Composer, Int, String> {
    override fun invoke(composer: Composer, changed: Int): String = item.label
}
