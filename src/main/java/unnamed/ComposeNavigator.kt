package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import androidx.navigation.Navigator
import androidx.navigation.NavDestination
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.lifecycle.Lifecycle
/**
 * Navigator for composable destinations. [pendingTransition] is set by [popBackStack]
 * and cleared by [navigate].
 */
@Navigator.Name("composable")
class AndroidNavigatorLoader : Navigator<NavDestination>() {
    val pendingTransition: MutableState<Boolean> = mutableStateOf(false)

    override fun createDestination(): NavDestination {
        return ComposableDestination(this, DefaultComposableContent.content)
    }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        for (entry in entries) {
            // NavigatorState.pushWithTransition: an entry that is already transitioning and on the
            // back stack is not pushed again; otherwise the covered entry also joins the transitions,
            // so both the outgoing and incoming entries stay in transition until completed.
            // (The state's mutable transition set is private to navigation.)
            state.pushWithTransition(entry)
        }
        // Cleared once after the whole batch, even when every entry was skipped.
        pendingTransition.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        // Marks that the last back-stack change was a pop; the next navigate call resets it.
        pendingTransition.value = true
    }

    /**
     * Marks the transition of [entry] as complete.
     */
    fun onTransitionComplete(entry: NavBackStackEntry) {
        // The controller's navigator state (NavControllerNavigatorState.markTransitionComplete)
        // removes the entry from the transitions and updates its lifecycle to match the
        // controller's back queue. The back queue is private to navigation.
        state.markTransitionComplete(entry)
    }
}
