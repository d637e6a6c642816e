@file:JvmName("PlaybackSettings")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A content list in the reader's colours (ComposableLambda case 1; the body exists nowhere): a close
 * button ([onClose]) over one row per item showing the item; a tap hands it to [onChange].
 */
@Composable
fun renderContentList(items: List<*>, palette: ArcSpec, onChange: (Any?) -> Unit, onClose: () -> Unit) {
    val content = Color(palette.content.toULong())
    Column(Modifier.fillMaxWidth()) {
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null, tint = content) }
        for (item in items) {
            Text(
                item.toString(),
                color = content,
                modifier = Modifier.fillMaxWidth().clickable { onChange(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}
