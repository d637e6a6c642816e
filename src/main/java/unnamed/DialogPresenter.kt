package unnamed

import androidx.navigation.NavDestination

/** The destination that DialogNavigator creates: a dialog shown over the back stack. */
class DialogPresenter(navigator: DialogNavigator) : NavDestination(navigator)
