@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.foundation.text.contextmenu.provider.LocalTextContextMenuDropdownProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlinx.coroutines.launch

/**
 * ReaderFunctionAdapter case 22: compose-foundation's TextContextMenuGestureNode.tryShowContextMenu
 * (the node and the method are private to the library). Opens the dropdown text context menu of the
 * node at the click offset, with the menu items the node's modifier chain collects; without a
 * dropdown provider nothing happens. The node's own pre-show callback is private and not run.
 */
object TextContextMenus {
    /** [node] is the gesture node; [clickOffset] the boxed Offset of the click, local to it. */
    @JvmStatic
    fun showAt(node: Any, clickOffset: Any) {
        val modifierNode = node as Modifier.Node
        val offset = clickOffset as Offset
        val provider = (node as CompositionLocalConsumerModifierNode).currentValueOf(LocalTextContextMenuDropdownProvider) ?: return
        val dataProvider = object : TextContextMenuDataProvider {
            override fun position(destinationCoordinates: LayoutCoordinates): Offset =
                destinationCoordinates.localPositionOf(modifierNode.requireLayoutCoordinates(), offset)

            override fun contentBounds(destinationCoordinates: LayoutCoordinates): Rect =
                Rect(position(destinationCoordinates), Size.Zero)

            override fun data(): TextContextMenuData = modifierNode.collectTextContextMenuData()
        }
        modifierNode.coroutineScope.launch { provider.showTextContextMenu(dataProvider) }
    }
}
