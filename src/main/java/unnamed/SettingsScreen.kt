package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * A settings page with a back action over [viewModel] (ChatContentLambda case 14 restarts it with
 * these two arguments; its body exists nowhere in the tree and the view model exposes no state to
 * show), so the smallest one: the back button.
 */
@Composable
fun SettingsScreen(onBack: () -> Unit, @Suppress("UNUSED_PARAMETER") viewModel: TtsSettingsViewModel) {
    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = null) }
}
