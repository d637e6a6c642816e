/*
 * Picks, by kind, the screen composable for one navigation route and calls it with the stored nav
 * controller and the route's back-stack entry. invoke receives the four Function4 arguments as
 * Objects. It ignores the scope, casts entry and composer to NavBackStackEntry and Composer, and
 * passes every screen changed flags of 0, whatever the host passed. Kinds outside 0 to 7 fall back
 * to the generic route screen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of the routes that StateDispatcher case 7 registers with only the nav controller, by
 * kind: 0 provider/{providerId}, 1 tts-settings, 2 image-gen-settings, 3 book/{bookId},
 * 4 import/{sessionId}, 5 reader/{bookId}, 6 companion-chat/{bookId}, 7 persona/{personaId}.
 */
public final class RouteBlock implements Function4 {
    /**
     * Passed as the first argument to each screen of kinds 0 to 7. The default branch passes null
     * padding instead, so it never reaches that screen.
     */
    public final NavHostController navController;
    /**
     * Set once by the constructor and never changed. The same instance always shows the same
     * screen, and any value other than 0 to 7 selects the default branch.
     */
    public final int kind;

    public RouteBlock(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Case 7 is listed before 5 and 6. Label order has no effect in a switch, so each kind
        // still reaches its own screen.
        switch (kind) {
            case 0:
                ProviderScreenKt.ProviderScreen(navController, (NavBackStackEntry) entry, (Composer) composer, 0);
                break;
            case 1:
                SettingsScreenKt.TtsSettingsRoute(navController, (NavBackStackEntry) entry, (Composer) composer, 0);
                break;
            case 2:
                ImageGenScreenKt.ImageGenSettingsRoute(navController, (NavBackStackEntry) entry, (Composer) composer, 0);
                break;
            case 3:
                BookDetailScreenKt.BookDetailRoute(navController, (NavBackStackEntry) entry, (Composer) composer, 0);
                break;
            case 4:
                ImportPreviewScreenKt.ImportPreviewRoute(navController, (NavBackStackEntry) entry, (Composer) composer, 0);
                break;
            case 7:
                PersonaScreensKt.PersonaEditorRoute(navController, (NavBackStackEntry) entry, (Composer) composer, 0);
                break;
            case 5:
                ReaderScreenKt.ReaderRouteScreen(navController, (NavBackStackEntry) entry, (Composer) composer, 0);
                break;
            case 6:
                ChatScreenKt.ChatRoute(navController, (NavBackStackEntry) entry, (Composer) composer, 0);
                break;
            // RouteScreen turns the null padding into zero padding and shows the entry's
            // destination route. For example, kind 8 shows whatever route string the entry's
            // destination carries.
            default:
                RouteScreensKt.RouteScreen(null, (NavBackStackEntry) entry, (Composer) composer, 0);
        }
        // Every branch ends here, and the caller receives Unit because the Function4 contract
        // needs a return value.
        return Unit.INSTANCE;
    }
}
