package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Box's placeInBox (private in foundation-layout): places a child in a box of boxWidth by boxHeight
 * at [alignment]. A child's own Modifier.align (BoxChildDataNode, file-private there) cannot be read,
 * so every child takes the box's alignment.
 */
object PageRenderer {
    @JvmStatic fun drawLayer(scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: Alignment) {
        val position = alignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection)
        with(scope) { placeable.place(position) }
    }
}
