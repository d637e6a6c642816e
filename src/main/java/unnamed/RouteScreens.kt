package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry

/*
 * The smallest content for the app's navigation routes and list rows that StateDispatcher (the
 * nav-graph builder, case 7, and the lazy-list builders, cases 1 and 11-13) registers: the screens
 * and rows themselves exist nowhere in the tree, so each shows what its call passes and nothing
 * more.
 */

/** A route's content: the destination route of [entry] inside the host's [padding]. */
@Composable
fun RouteScreen(padding: PaddingValues?, entry: NavBackStackEntry) {
    Box(Modifier.fillMaxSize().padding(padding ?: PaddingValues(0.dp))) {
        Text(entry.destination.route.orEmpty(), Modifier.padding(16.dp))
    }
}

/** A list row showing [text] in [color] (unspecified: the theme's). */
@Composable
fun ListRow(text: String, color: Long) {
    Text(text, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), color = Color(color.toULong()))
}

/** A persona row: its name and subtitle. */
@Composable
fun PersonaRow(persona: Persona) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(persona.name)
        if (persona.subtitle.isNotEmpty()) {
            Text(persona.subtitle)
        }
    }
}

/** An empty row of [height] dp (list ends and blocks with nothing to show). */
@Composable
fun BlankRow(height: Int) {
    Spacer(Modifier.fillMaxWidth().height(height.dp))
}

/** The persona list's block shown when loading ended with no personas (StateDispatcher case 1). */
object SharedBlocks {
    @JvmField
    val EMPTY_BLOCK: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = { BlankRow(0) }
}

/** The last row of the reader AI message list (StateDispatcher case 11): blank space under the messages. */
object ComposeUtil {
    @JvmField
    val TAIL_SPACER: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = { BlankRow(16) }
}
