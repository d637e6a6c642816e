@file:JvmName("ListComponents")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Only ComposeBlockLambda's calls survive; the smallest composables showing what they pass.

/** The persona's [name] above its reply while it streams (ComposeBlockLambda case 4), in the palette's text colour. */
@Composable
fun NameHeader(name: String, palette: ArcSpec) {
    Text(name, color = Color(palette.content.toULong()))
}

/**
 * A list of [items] in the palette's text colour, one line each (ComposeBlockLambda case 5: the
 * chat's tool steps, StepEntry's text; case 14: the reader AI's tool-execution steps).
 */
@Composable
fun ItemList(items: List<*>, palette: ArcSpec) {
    Column {
        for (item in items) {
            Text(item.toString(), color = Color(palette.content.toULong()))
        }
    }
}
