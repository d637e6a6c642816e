package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/**
 * The destination [AndroidNavigatorLoader] creates: a [NavDestination] of that navigator holding the
 * composable [content] shown for its back stack entry. (navigation-compose's own
 * ComposeNavigator.Destination takes only a ComposeNavigator, so it can't serve this navigator.)
 */
class ComposableDestination(
    navigator: Navigator<out NavDestination>,
    @JvmField val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) : NavDestination(navigator)

/** The content of a destination created with no content: shows nothing (as navigation-compose's default). */
object DefaultComposableContent {
    @JvmField
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {}
}
