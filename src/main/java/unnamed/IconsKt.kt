package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The reader toolbar's buttons (目录, 书签, 排版, 听书, 伴读 in SaveThemeButton's toolbar row). */
object IconsKt {
    /** One toolbar button: the icon over its label, in the reader palette's colours; a click runs [onClick]. */
    @JvmStatic
    @Composable
    fun ActionButton(icon: ImageVector, label: String, palette: ArcSpec, onClick: () -> Unit) {
        Column(
            modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(icon, contentDescription = label, modifier = Modifier.size(22.dp), tint = Color(palette.content.toULong()))
            Text(label, color = Color(palette.secondaryContent.toULong()), style = MaterialTheme.typography.labelSmall)
        }
    }
}
