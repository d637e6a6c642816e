@file:JvmName("ListComponents")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Only ComposeBlockLambda's calls survive; the smallest composables showing what they pass.

/** The persona's [name] above its list (ComposeBlockLambda case 4), in the palette's text colour. */
@Composable
fun NameHeader(name: String, palette: ArcSpec) {
    Text(name, color = Color(palette.content.toULong()))
}
