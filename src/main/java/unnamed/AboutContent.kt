package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler

/** The settings' about section (ContentRenderer case 28): SettingsScreenLambda case 3 over the screen's UriHandler (its repository row opens the link). */
@Composable
fun AboutContent() {
    val uriHandler = LocalUriHandler.current
    @Suppress("UNCHECKED_CAST")
    (remember(uriHandler) { SettingsScreenLambda(0, 3, uriHandler) } as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
}
