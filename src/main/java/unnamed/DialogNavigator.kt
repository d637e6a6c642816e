/*
 * Keeps dialog entries on the navigator state's back stack. Navigating pushes each given entry in
 * list order. Popping removes an entry, then marks the entries indexed after it in the updated
 * back stack as transition-complete.
 */
package unnamed


import androidx.navigation.Navigator
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavBackStackEntry
@Navigator.Name("dialog")
class DialogNavigator : Navigator<NavDestination>() {

    override fun createDestination(): NavDestination = DialogPresenter(this)

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        // Navigation options and extras are ignored; only the entries reach the state.
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(entry: NavBackStackEntry, popUpTo: Boolean) {
        state.pop(entry, popUpTo)
        // Every entry above the popped one is hidden as well.
        val i = state.backStack.value.indexOf(entry)
        state.backStack.value.forEachIndexed { i2, e ->
            if (i2 > i) {
                state.markTransitionComplete(e)
            }
        }
    }
}
