@file:JvmName("SettingsPanels")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A settings panel for [selector] in [group] (ComposableLambda case 4; the body exists nowhere and
 * neither type carries data): a tappable area running [action].
 */
@Composable
fun render(action: () -> Unit, modifier: Modifier, selector: ThemeSelector, group: SettingsGroup) {
    Box(modifier.fillMaxWidth().height(48.dp).clickable(onClick = action))
}
