package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * onDispose of TaskBlock kind 17's effect (kind 13, the only kind constructed): it captures only the
 * {@link ObservedSource}, so it asks the source to drop its observers. (Not Handler's Holder4, which
 * holds a state.)
 */
public final class ObserverDisposer implements DisposableEffectResult {
    public final int kind;
    public final ObservedSource source;

    public ObserverDisposer(int kind, Object source) {
        this.kind = kind;
        this.source = (ObservedSource) source;
    }

    @Override
    public void dispose() {
        source.removeObservers();
    }
}
