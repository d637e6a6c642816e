@file:JvmName("DetailComponents")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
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

/**
 * The book page's reading progress (case 0): [progress] (BookDetailUiState.progress, 0..1) as a
 * bar. What else the row said about [book] is not recorded.
 */
@Composable
fun BookProgress(book: BookEntity, progress: Float, modifier: Modifier) {
    LinearProgressIndicator(progress = { progress }, modifier = modifier)
}

/**
 * A status card of the reader's AI panel (case 16) in the palette's panel colour. Nothing of
 * [status] is read anywhere in the tree, so the card has no text of its own.
 */
@Composable
fun StatusCard(status: StatusInfo, palette: ArcSpec, modifier: Modifier) {
    Card(modifier = modifier, colors = CardDefaults.cardColors(containerColor = Color(palette.panel.toULong()))) {}
}
