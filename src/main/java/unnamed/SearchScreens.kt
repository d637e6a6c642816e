@file:JvmName("SearchScreens")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The in-book search (ComposableLambda case 9; the body exists nowhere): the query field
 * ([onQueryChange]; its placeholder 搜索本书内容… is StringLabelComposable case 27), a progress bar
 * while searching, the error if any, and the hits as ActionFunction case 25 lists them (keyed by
 * ActionDispatcher case 25, one SearchResultRow each); a tap hands the hit to [onSelect].
 */
@Composable
fun render(state: SearchUiState, palette: ArcSpec, onQueryChange: (String) -> Unit, onSelect: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(
            state.query, onQueryChange, Modifier.fillMaxWidth(), singleLine = true,
            placeholder = { (StringLabelComposable(27) as @Composable () -> Unit)() },
        )
        if (state.isSearching) {
            LinearProgressIndicator(Modifier.fillMaxWidth().padding(vertical = 8.dp))
        }
        state.error?.let { Text(it, color = Color(palette.content.toULong())) }
        LazyColumn(Modifier.fillMaxWidth()) { ActionFunction(state, onSelect, palette, 25).invoke(this) }
    }
}
