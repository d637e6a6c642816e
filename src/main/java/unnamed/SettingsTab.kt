package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimetec.reader.ReaderApplication

/**
 * The settings routes' screen (SettingsRoute kinds 0 and 1) over AiProvidersViewModel: title "设置"
 * (ContentRenderer case 22), the providers' cards under "服务商" (a tap opens provider/{id}, the add button
 * provider/new), then the sections SettingsActionFunction draws under ContentRenderer's headers
 * (cases 23, 25, 26): model assignment and the vector index, appearance, the app (suggested replies,
 * shelf layout and storage); then about (cases 27, 28). Under "语音与生图" (case 24) the row of
 * ModeOperation case 2 ("朗读引擎与音色") opens tts-settings, the row of its case 3 ("生图 API")
 * image-gen-settings.
 */
@Composable
fun SettingsTabScreen(padding: PaddingValues?, navController: NavHostController, entry: NavBackStackEntry) {
    val component = (LocalContext.current.applicationContext as ReaderApplication).component
    val vm: AiProvidersViewModel = viewModel(viewModelStoreOwner = entry, factory = ViewModelFactory(component))
    val state = vm.uiState.collectAsState()
    val sections = remember(vm, state) { List(5) { SettingsActionFunction(vm, state, it) } }
    Column(Modifier.fillMaxSize().padding(padding ?: PaddingValues(0.dp)).verticalScroll(rememberScrollState())) {
        Box(Modifier.padding(16.dp)) { Fixed(22) }
        Text("角色", Modifier.fillMaxWidth().clickable { navController.navigate(Route.Settings.path) }.padding(16.dp))
        SectionHeader("服务商") {
            IconButton(onClick = { navController.navigate("provider/new") }) { Icon(Icons.Outlined.Add, contentDescription = null) }
        }
        for (provider in state.value.providers) {
            // The provider's card (ChatContentLambda 7: name, summary, its models' count).
            Box(Modifier.fillMaxWidth().clickable { navController.navigate("provider/${provider.id}") }) {
                ChatContentLambda(7, provider, ArrayList(state.value.models.filter { it.providerId == provider.id })).invoke(currentComposer, 0)
            }
        }
        SettingsSection(23, sections[0], sections[1])
        Fixed(24)
        Box(Modifier.fillMaxWidth().clickable { navController.navigate("tts-settings") }) { LinkRow(2) }
        Box(Modifier.fillMaxWidth().clickable { navController.navigate("image-gen-settings") }) { LinkRow(3) }
        SettingsSection(25, sections[3])
        SettingsSection(26, sections[2], sections[4])
        Fixed(27)
        Fixed(28)
    }
}

/** ModeOperation's settings row [mode] (2 the read-aloud page's, 3 the image API page's): title, subtitle and chevron. */
@Composable
private fun LinkRow(mode: Int) {
    @Suppress("UNCHECKED_CAST")
    (remember(mode) { ModeOperation(mode) } as (Composer, Int) -> Unit).invoke(currentComposer, 0)
}

/** ContentRenderer's fixed content [variant] (22 the title, 23-27 the section headers, 28 the about section). */
@Composable
private fun Fixed(variant: Int) {
    @Suppress("UNCHECKED_CAST")
    (remember(variant) { ContentRenderer(variant) } as Function3<Any?, Composer, Int, Unit>).invoke(null, currentComposer, 0)
}

/** A group of SettingsActionFunction sections (each a `ColumnScope` content) under ContentRenderer's header [header]. */
@Composable
private fun SettingsSection(header: Int, vararg parts: SettingsActionFunction) {
    Fixed(header)
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        for (part in parts) {
            @Suppress("UNCHECKED_CAST")
            (part as Function3<ColumnScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
        }
    }
}
