package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brimetec.reader.ReaderApplication

/** The tts-settings route (RouteBlock kind 1): the read-aloud page over the entry's TtsSettingsViewModel. */
@Composable
fun TtsSettingsRoute(navController: NavHostController, entry: NavBackStackEntry) {
    val component = (LocalContext.current.applicationContext as ReaderApplication).component
    val vm: TtsSettingsViewModel = viewModel(viewModelStoreOwner = entry, factory = ViewModelFactory(component))
    SettingsScreen({ navController.popBackStack() }, vm)
}

/**
 * The read-aloud settings page (ChatContentLambda case 14 restarts it with these two arguments):
 * VoiceSettingsRenderer case 2 over the view model's state and its settings.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsScreen(onBack: () -> Unit, viewModel: TtsSettingsViewModel) {
    val state = viewModel.uiState.collectAsState() as MutableState<TtsSettingsUiState>
    Box(Modifier.fillMaxSize()) {
        (VoiceSettingsRenderer(2, state, onBack, state.value.settings, viewModel) as (BoxScope, Composer, Int) -> Unit).invoke(this, currentComposer, 0)
    }
}

/** A labelled slider showing [label] and the current [value] (VoiceSettingsRenderer's rate and pitch rows). */
@Composable
internal fun ValueSlider(label: String, value: Float, range: ClosedFloatingPointRange<Float>, onChange: (Float) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text("$label ${"%.1f".format(value)}", style = MaterialTheme.typography.bodyMedium)
        Slider(value, onChange, valueRange = range)
    }
}
