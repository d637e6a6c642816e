/*
 * Builds the image-generation settings page for a navigation entry. The route takes the app's
 * component from the application context and gets the entry's ImageGenViewModel through
 * ViewModelFactory, so the view model lives as long as that back-stack entry. It passes a back
 * action that pops the nav stack. The screen collects the view model's state and composes
 * VoiceSettingsRenderer case 0 with that state, the back action, the current config and the view
 * model.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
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

/** The image-gen-settings route (RouteBlock kind 2): the image API page over the entry's ImageGenViewModel. */
@Composable
fun ImageGenSettingsRoute(navController: NavHostController, entry: NavBackStackEntry) {
    val component = (LocalContext.current.applicationContext as ReaderApplication).component
    val vm: ImageGenViewModel = viewModel(viewModelStoreOwner = entry, factory = ViewModelFactory(component))
    ImageGenSettingsScreen({ navController.popBackStack() }, vm)
}

/** The image API page: VoiceSettingsRenderer case 0 over the view model's state and its settings. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ImageGenSettingsScreen(onBack: () -> Unit, viewModel: ImageGenViewModel) {
    val state = viewModel.state.collectAsState() as MutableState<ImageGenState>
    // The renderer is invoked as a composable lambda that gets this full-size Box's scope, the
    // current composer and zero change flags.
    Box(Modifier.fillMaxSize()) {
        (VoiceSettingsRenderer(0, state, onBack, state.value.config, viewModel) as (BoxScope, Composer, Int) -> Unit).invoke(this, currentComposer, 0)
    }
}
