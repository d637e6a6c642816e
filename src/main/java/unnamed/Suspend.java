/*
 * Runs a Transition's frame loop as a coroutine. On its first resume it reads the duration scale
 * from the scope's context. Then each pass waits for one frame through withFrameNanos and hands
 * the frame to a ProgressDrawAction made with the transition and that scale. The loop ends once
 * the scope is no longer active.
 */
package unnamed;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MonotonicFrameClockKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The frame loop a Transition starts when it animates (TaskBlock kind 14): while the scope is
 * active, each frame time goes to the transition through ProgressDrawAction with the context's
 * duration scale.
 */
public final class Suspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Transition transition;
    /**
     * The state is 0 before the first run and 1 after a frame has been requested.
     */
    public int state;
    public Object scope;
    public float durationScale;

    public Suspend(Transition transition, Continuation continuation) {
        super(2, continuation);
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a fresh instance through create, so every launch has its own state,
        // scope and scale.
        return ((Suspend) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Suspend block = new Suspend(this.transition, continuation);
        block.scope = obj;
        return block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The scale is read once per run, so a change to it in the context during the loop
                // is not picked up.
                this.durationScale = SuspendAnimationKt.getDurationScale(coroutineScope.getCoroutineContext());
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other state means the instance was resumed without being started through
                // invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (CoroutineScopeKt.isActive(coroutineScope)) {
            // This is set before suspending, so the resume after a frame goes to case 1 and skips
            // reading the scale again.
            this.state = 1;
            // If withFrameNanos returns without suspending, the loop goes straight on to the next
            // frame.
            if (MonotonicFrameClockKt.withFrameNanos(new ProgressDrawAction(this.transition, this.durationScale, 2), this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
