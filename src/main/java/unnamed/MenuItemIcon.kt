@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

/**
 * The leading icon of a text context menu item in the dropdown (ActionFunction case 9), as
 * foundation's dropdown provider draws it (its IconBox is private to the library): the item's
 * leadingIcon is a theme attribute; the drawable it names is shown at the menu's icon size, tinted
 * with the given color unless that color is unspecified.
 */
class MenuItemIcon(
    @JvmField val kind: Int,
    private val item: TextContextMenuItem,
) : Function3<Color, androidx.compose.runtime.Composer, Int, Unit> {
    private val content: @Composable (Color) -> Unit = { tint -> IconBox(item.leadingIcon, tint) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(tint: Color, composer: androidx.compose.runtime.Composer, changed: Int) {
        (content as Function3<Color, androidx.compose.runtime.Composer, Int, Unit>).invoke(tint, composer, changed)
    }
}

@Composable
private fun IconBox(attr: Int, tint: Color) {
    val context = LocalContext.current
    val resId = remember(context, attr) {
        val attributes = context.obtainStyledAttributes(intArrayOf(attr))
        attributes.getResourceId(0, 0)
    }
    val painter = painterResource(resId)
    val colorFilter = remember(tint) { if (tint == Color.Unspecified) null else ColorFilter.tint(tint) }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.size(ContextMenuSpec.IconSize),
        contentScale = ContentScale.Fit,
        colorFilter = colorFilter,
    )
}
