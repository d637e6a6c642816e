@file:JvmName("LabelComposables")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer

// Composables that take one label. Their bodies are not in the tree: only their restart lambdas
// survive (ToolCallRenderer cases 1, 4, 7 and 12; NoSearchResults is also called from a button's
// content, ContinueReadingComposable modes 0 and 1). These are the smallest composables the calls
// show: the label as text.

/** The label shown by ContinueReadingComposable modes 0/1; its restart group recomposes through ToolCallRenderer case 4. */
@Composable
@NonRestartableComposable
fun NoSearchResults(text: String) {
    currentComposer.startRestartGroup(-1829475913)
    Text(text)
    @Suppress("UNCHECKED_CAST")
    currentComposer.endRestartGroup()?.updateScope(ToolCallRenderer(text, 4) as (Composer, Int) -> Unit)
}

/** Restart lambda: ToolCallRenderer case 1. */
@Composable
fun labelText(label: String) {
    Text(label)
}

/** Restart lambda: ToolCallRenderer case 7. */
@Composable
fun settingsLabel(label: String) {
    Text(label)
}

/** Restart lambda: ToolCallRenderer case 12. */
@Composable
fun plainLabel(label: String) {
    Text(label)
}
