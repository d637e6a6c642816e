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

    override fun createDestination(): Destination {
        return ComposableDestination(this, DefaultComposableContent.content)
    }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        for (entry in entries) {
            val navigatorState = state
            val backStack = navigatorState.backStack
            val transitionsInProgress = navigatorState.transitionsInProgress
            // An entry that is already transitioning and on the back stack is not pushed again.
            if (transitionsInProgress.value.any { it === entry } && backStack.value.any { it === entry }) {
                continue
            }
            // The covered entry also joins the transitions, so both the outgoing and incoming
            // entries stay in transition until completed.
            val previousEntry = backStack.value.lastOrNull()
            if (previousEntry != null) {
                transitionsInProgress.value = transitionsInProgress.value + previousEntry
            }
            transitionsInProgress.value = transitionsInProgress.value + entry
            navigatorState.push(entry)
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
     * Marks [entry] as transitioning and moves it to STARTED; the entry must be on the back stack.
     */
    fun onTransitionComplete(entry: NavBackStackEntry) {
        val navigatorState = state
        val transitionsInProgress = navigatorState.transitionsInProgress
        transitionsInProgress.value = transitionsInProgress.value + entry
        val impl = navigatorState.controller.impl
        if (impl.backQueue.contains(entry)) {
            entry.maxLifecycle = Lifecycle.State.STARTED
            return
        }
        // error throws IllegalStateException.
        error("Cannot transition entry that is not in the back stack")
    }
}
