@file:JvmName("SearchScreens")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The in-book search (ComposableLambda case 9; the body exists nowhere): the query field
 * ([onQueryChange]), a progress bar while searching, and one row per result showing it; a tap hands
 * the result to [onSelect].
 */
@Composable
fun render(state: SearchUiState, palette: ArcSpec, onQueryChange: (String) -> Unit, onSelect: (Any?) -> Unit) {
    val content = Color(palette.content.toULong())
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(state.query, onQueryChange, Modifier.fillMaxWidth(), singleLine = true)
        if (state.isSearching) {
            LinearProgressIndicator(Modifier.fillMaxWidth().padding(vertical = 8.dp))
        }
        for (item in state.items) {
            Text(
                item.toString(),
                color = content,
                modifier = Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(vertical = 12.dp),
            )
        }
    }
}
