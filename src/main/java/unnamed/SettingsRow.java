package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * A settings row whose render LambdaDispatcher kind 12 restarts (flags first, then the composer).
 * No caller builds one or reads anything of it, so it renders a restartable group with no content.
 */
public final class SettingsRow {
    public final void render(int changed, Composer composer) {
        Composer group = composer.startRestartGroup(-705224911);
        if ((changed & 1) == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher(12, this));
        }
    }
}
