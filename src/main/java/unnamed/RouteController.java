package unnamed;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import java.util.List;

/**
 * What StateDispatcher case 9 (the callback a navigator runs for each entry it navigates to) calls:
 * add the entry for a destination with its arguments to the back stack, with the entries restored
 * for it. NavController's own method for this (addEntryToBackStack) is private.
 */
public interface RouteController {
    void navigate(NavDestination destination, Bundle arguments, NavBackStackEntry entry, List<NavBackStackEntry> restoredEntries);
}
