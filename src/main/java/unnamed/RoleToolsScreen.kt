package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The persona editor's tools section, whose body is in no file (RoleToolsContent kind 1 restarts it). */
object RoleToolsScreen {
    /**
     * The tools the persona may use: RoleToolsContent kind 0 ("允许该角色使用的工具" over a chip a
     * tool, selected when [state] enables it) on a card like the editor's world book card; a chip's
     * click passes its tool key to [onToggle].
     */
    @JvmStatic
    @Composable
    fun toolsSection(state: PersonaEditorState, onToggle: (String) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val content = remember(state, onToggle) { RoleToolsContent(state, onToggle) as Function2<Composer, Int, Unit> }
        Card(Modifier.fillMaxWidth().padding(top = 12.dp)) {
            content.invoke(currentComposer, 0)
        }
    }
}
