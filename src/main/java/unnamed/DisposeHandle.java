package unnamed;

import android.app.Activity;
import android.view.Window;
import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import java.util.List;

/**
 * The onDispose results of DispatchingFunction's DisposableEffects; kind picks which effect is
 * undone: 2 takes an animation off its infinite transition, 3 forgets a lazy item's key, 4 completes the transitions of the entries still visible
 * when NavHost leaves, 5 removes a back handler from its dispatcher, 7 clears the keep-screen-on window flag.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeHandle(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 2:
                ((InfiniteTransition) this.first).removeAnimation$animation_core((InfiniteTransition.TransitionAnimationState) this.second);
                return;
            case 3:
                ((StateRegistry) this.first).entries.remove(this.second);
                return;
            case 4:
                ComposeNavigator navigator = (ComposeNavigator) this.second;
                for (NavBackStackEntry entry : (List<NavBackStackEntry>) ((State) this.first).getValue()) {
                    navigator.onTransitionComplete(entry);
                }
                return;
            case 5:
                ((BackHandlerDispatcherCompat) this.first).removeHandler((BackHandlerCompat) this.second);
                return;
            case 7:
                Activity activity = (Activity) this.first;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        window.clearFlags(128);
                    }
                }
                return;
            default:
                throw new IllegalStateException("dispose kind " + this.kind);
        }
    }
}
