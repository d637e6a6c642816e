package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The composables LambdaDispatcher kinds 4 and 6 restart. Their bodies exist nowhere and their
 * states carry nothing the tree reads, so each is a restartable group with no content; the restart
 * scope re-enters through the same LambdaDispatcher kind, as the restart lambdas show.
 */
public final class Helpers {
    private Helpers() {
    }

    public static final void render(PanelState state, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(1401735542);
        if ((changed & 1) == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher(4, state));
        }
    }

    public static final void show(DialogState state, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1590356138);
        if ((changed & 1) == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher(6, state));
        }
    }
}
