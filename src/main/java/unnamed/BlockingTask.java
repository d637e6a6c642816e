/*
 * Wraps one Deferred.await as a two-argument suspend lambda so it can be passed as a coroutine
 * body. Its state field drives a two-step machine: await first, then return the resumed value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Deferred;

/**
 * Awaits a deferred inside runBlocking (label 21: ImageGenerationContinuation's default label
 * blocks the thread on it until the deferred completes).
 */
public final class BlockingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public final Object deferred;
    public int state;

    public BlockingTask(int label, Continuation continuation, Object deferred) {
        super(2, continuation);
        this.label = label;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockingTask) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies label and deferred into a new instance, so each invoke starts at state 0 instead
        // of reusing this one's progress.
        return new BlockingTask(this.label, continuation, this.deferred);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If await completes at once, case 0 returns its value directly. Otherwise the suspension
        // marker goes back to the caller, and the resume lands in case 1, where throwOnFailure
        // rethrows a failed result.
        switch (this.state) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                this.state = 1;
                Object value = ((Deferred) this.deferred).await(this);
                return value;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
