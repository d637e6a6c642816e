@file:JvmName("SlotRenderer")

package unnamed

import androidx.compose.runtime.Composable

/** A screen's slot content (SettingsScreenLambda case 9 re-runs [render] on it). */
class ScreenContent(@JvmField val content: @Composable () -> Unit)

/** Composes the slot content [screen] holds. */
@Composable
fun render(screen: ScreenContent) {
    screen.content()
}
