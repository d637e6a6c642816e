package unnamed

import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.LibraryBooks
import androidx.compose.material.icons.automirrored.outlined.MenuBook
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.brimetec.reader.ReaderApplication
import kotlinx.coroutines.CoroutineScope

/**
 * The bottom tabs: the three tab routes; "设置" is the settings screen's title (ContentRenderer case 22),
 * "统计" the stats tab's header (ReaderContentLambdas case 6), the shelf shows the route's name.
 */
private val tabs: List<Triple<Route, String, ImageVector>> = listOf(
    Triple(Route.Bookshelf, Route.Bookshelf.name, Icons.AutoMirrored.Outlined.LibraryBooks),
    Triple(Route.ReaderTab, "\u7edf\u8ba1", Icons.AutoMirrored.Outlined.MenuBook),
    Triple(Route.SettingsTab, "\u8bbe\u7f6e", Icons.Outlined.Settings),
)

/**
 * The app's root: the theme of the stored appearance settings around a Scaffold with the bottom tabs,
 * a snackbar host showing MainViewModel's messages, and as content the NavHost of the routes
 * (ReaderComposeLambda case 0's). [uri] is the file the app was opened with: the bookshelf imports it
 * and calls [onUriHandled]; meanwhile the shelf is shown (SuspendTaskRunner case 9).
 */
@Composable
fun MainScreen(uri: Uri?, onUriHandled: () -> Unit) {
    val context = LocalContext.current
    val component = (context.applicationContext as ReaderApplication).component
    val factory = remember(component) { ViewModelFactory(component) }
    val mainViewModel: MainViewModel = viewModel(factory = factory)
    val settingsStore = remember(component) { ProviderFactory(component, 23).get() as SettingsStore }
    val appearance by settingsStore.derivedSettings.collectAsState(AppearanceSettings())
    val handled by rememberUpdatedState(onUriHandled)
    AppTheme(appearance) {
        val navController = rememberNavController()
        val messageHost = remember { SnackbarHostState() }
        LaunchedEffect(mainViewModel, messageHost) {
            ChapterCoroutine(null, null, null, 0).collectMainEvents(this, mainViewModel, messageHost, context)
        }
        val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
        LaunchedEffect(uri, currentRoute) {
            (SuspendTaskRunner(uri, currentRoute, navController, null, 9) as suspend CoroutineScope.() -> Unit)(this)
        }
        // The "uri handled" callback the bookshelf calls once it has started the import.
        val action = remember { ValueSupplier { handled(); kotlin.Unit } }
        val content = remember(navController, uri) { ReaderComposeLambda(action, navController, uri, 0) }
        Scaffold(
            bottomBar = {
                if (tabs.any { it.first.path == currentRoute }) {
                    NavigationBar {
                        for ((route, label, icon) in tabs) {
                            NavigationBarItem(
                                selected = route.path == currentRoute,
                                onClick = {
                                    navController.navigate(route.path) {
                                        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                        launchSingleTop = true
                                        restoreState = true
                                    }
                                },
                                icon = { Icon(icon, contentDescription = null) },
                                label = { Text(label) },
                            )
                        }
                    }
                }
            },
            snackbarHost = { SnackbarHost(messageHost) },
        ) { padding ->
            // ReaderComposeLambda case 0: the NavHost over StateDispatcher case 7's routes, starting
            // at the bookshelf.
            content.invoke(padding, currentComposer, 0)
        }
    }
}
