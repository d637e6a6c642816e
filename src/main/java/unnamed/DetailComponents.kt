@file:JvmName("DetailComponents")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Composables whose bodies are not in the tree: only ComposeBlockLambda's calls survive (its
// AnimatedVisibility contents). These are the smallest composables showing what the calls pass.

/** The book page's chapter count (case 1): the [count]; a tap runs [onClick]. */
@Composable
fun CountRow(count: Int, onClick: () -> Unit, modifier: Modifier) {
    Text(count.toString(), modifier.clickable(onClick = onClick))
}

/** An action in the palette's accent colour (case 15); what its label said is not recorded. */
@Composable
fun ThemedAction(palette: ArcSpec, onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(contentColor = Color(palette.accent.toULong())),
    ) {}
}
