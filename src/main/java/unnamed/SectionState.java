package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * A section whose bind LambdaDispatcher kind 15 restarts (flags first, then the composer). No
 * caller builds one or reads anything of it, so it binds a restartable group with no content.
 */
public final class SectionState {
    public final void bind(int changed, Composer composer) {
        Composer group = composer.startRestartGroup(1220471640);
        if ((changed & 1) == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher(15, this));
        }
    }
}
