package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Navigator for composable destinations. [pendingTransition] is set by [popBackStack]
 * and cleared by [navigate].
 */
@NavigatorName("composable")
class AndroidNavigatorLoader : NavigatorBase() {
    val pendingTransition: MutableState<Boolean> = mutableStateOf(false)

    override fun createDestination(): Destination {
        return ComposableDestination(this, DefaultComposableContent.content)
    }

    override fun navigate(entries: List<BackStackEntry>, navOptions: NavigationOptions?) {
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

    override fun popBackStack(popUpTo: BackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        // Marks that the last back-stack change was a pop; the next navigate call resets it.
        pendingTransition.value = true
    }

    /**
     * Marks [entry] as transitioning and moves it to STARTED; the entry must be on the back stack.
     */
    fun onTransitionComplete(entry: BackStackEntry) {
        val navigatorState = state
        val transitionsInProgress = navigatorState.transitionsInProgress
        transitionsInProgress.value = transitionsInProgress.value + entry
        val impl = navigatorState.controller.impl
        if (impl.backQueue.contains(entry)) {
            entry.maxLifecycle = LifecycleState.STARTED
            return
        }
        // error throws IllegalStateException.
        error("Cannot transition entry that is not in the back stack")
    }
}
