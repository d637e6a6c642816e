package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The two-list panel SaveThemeButton kind 5 restarts (its body exists nowhere): the items of the
 * first list (a tap hands the item to onFirst) and of the second (onSecond), in the reader palette.
 * The item types and the panel's texts are not in the tree, so each item shows itself; the
 * supplied action (a ValueSupplier, kind 5's last capture) has no place the tree shows.
 */
object CommentLists {
    @JvmStatic
    @Composable
    fun content(
        first: List<*>,
        second: List<*>,
        palette: ArcSpec,
        onFirst: (Any?) -> Unit,
        onSecond: (Any?) -> Unit,
        action: ValueSupplier,
    ) {
        Column(Modifier.fillMaxWidth()) {
            for (item in first) {
                Text(
                    item.toString(),
                    Modifier.fillMaxWidth().clickable { onFirst(item) }.padding(16.dp, 10.dp),
                    color = Color(palette.content.toULong()),
                )
            }
            for (item in second) {
                Text(
                    item.toString(),
                    Modifier.fillMaxWidth().clickable { onSecond(item) }.padding(16.dp, 10.dp),
                    color = Color(palette.secondaryContent.toULong()),
                )
            }
        }
    }
}
