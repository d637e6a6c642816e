package unnamed;

import android.view.View;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * onDispose blocks of the effects in TaskBlock, by kind: 10 removes a child transition, 11 a
 * deferred animation and 12 an animation from their parent Transition (the effects that added them
 * are TaskBlock kinds 18, 19 and 16); 13 detaches the view that TaskBlock kind 22 attached; 3
 * (TaskBlock kind 14: a Transition's frame loop, which ends with its scope) has nothing to undo. What
 * kind 8 (TaskBlock kind 9: a state and a key, nothing registered) undoes is not shown by any code
 * in the tree, so it does nothing here.
 */
public final class DisposeBlock implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 10:
                ((Transition) this.first).removeTransition$animation_core((Transition) this.second);
                return;
            case 11:
                ((Transition) this.first).removeAnimation$animation_core((Transition.DeferredAnimation) this.second);
                return;
            case 12:
                ((Transition) this.first).removeAnimation$animation_core((Transition.TransitionAnimationState) this.second);
                return;
            case 13:
                ((ViewTracker) this.first).detach((View) this.second);
                return;
            default:
                return;
        }
    }
}
