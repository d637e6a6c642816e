package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of the settings routes (StateDispatcher case 7): kind 0 the settings tab, kind 1 the
 * settings page with the personas; both get the host's padding and the nav controller.
 */
public final class SettingsRoute implements Function4 {
    public final int kind;
    public final PaddingValues padding;
    public final NavHostController navController;

    public SettingsRoute(int kind, PaddingValues padding, NavHostController navController) {
        this.kind = kind;
        this.padding = padding;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (kind == 0) {
            SettingsTabKt.SettingsTabScreen(this.padding, this.navController, (NavBackStackEntry) entry, (Composer) composer, 0);
        } else {
            // The settings page, opened from the tab's "角色" row: the persona list with the card
            // import (ContentRenderer case 0).
            PersonaScreensKt.PersonaListScreen(this.padding, this.navController, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
