package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * A DisposableEffect result whose dispose does nothing (NavHost's lifecycle-owner effect,
 * DispatchingFunction case 14). kind tells the merged lambdas apart; every kind is a no-op.
 */
public final class EmptyDisposable implements DisposableEffectResult {
    public final int kind;

    public EmptyDisposable(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
