/*
 * Suspend lambda with three variants keyed by index, run as a two-argument coroutine body. invoke
 * makes a fresh copy of the same variant through create and runs its invokeSuspend once. Variant 0
 * returns the Choreographer of the thread it runs on. Variants 1 and 2 only rethrow a failed input
 * and then finish with Unit.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.view.Choreographer;

public final class ChoreographerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the variant, and create copies it into each new instance.
     */
    public final int index;

    public ChoreographerLambda(int arity, int id, Continuation continuation) {
        super(arity, continuation);
        this.index = id;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Object value = Unit.INSTANCE;
        Continuation continuation = (Continuation) p1;
        switch (this.index) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) p0;
                // Variant 0 passes invokeSuspend's result, the Choreographer, back to the caller.
                ChoreographerLambda frameLambda = (ChoreographerLambda) create(coroutineScope, continuation);
                return frameLambda.invokeSuspend(value);
            }
            case 1: {
                FlowCollector collector = (FlowCollector) p0;
                ChoreographerLambda collectLambda = (ChoreographerLambda) create(collector, continuation);
                // Variants 1 and 2 drop the result and return Unit instead.
                collectLambda.invokeSuspend(value);
                return value;
            }
            default: {
                Flow flow = (Flow) p0;
                ChoreographerLambda flowLambda = (ChoreographerLambda) create(flow, continuation);
                flowLambda.invokeSuspend(value);
                return value;
            }
        }
    }

    /**
     * Ignores value. The new instance keeps only the variant, arity 2 and the completion
     * continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        int id = this.index;
        switch (id) {
            case 0:
                return new ChoreographerLambda(2, 0, completion);
            case 1:
                return new ChoreographerLambda(2, 1, completion);
            default:
                return new ChoreographerLambda(2, 2, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        Object value = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // throwOnFailure rethrows when p0 is a failed Result, before any work is done.
                ResultKt.throwOnFailure(p0);
                // Choreographer.getInstance returns the instance for the calling thread. That
                // thread needs a Looper, or the call throws.
                return Choreographer.getInstance();
            case 1:
                ResultKt.throwOnFailure(p0);
                return value;
            default:
                ResultKt.throwOnFailure(p0);
                return value;
        }
    }
}
