/*
 * A suspend lambda that runs block with the scope it was started in and passes the outcome to a
 * CompletableDeferred: a returned value completes it, and a thrown failure completes it
 * exceptionally. create makes a copy for each start and records the scope on it. invokeSuspend is
 * a two-state machine: state 0 starts the block, and state 1 takes its result after a suspension.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Runs a block in the launched scope and completes a deferred with its result or its failure
 * (ImageGenerationContinuation's default label starts it undispatched, then blocks on the
 * deferred).
 */
public final class DeferredCompleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object deferred;
    public final Function2 block;
    public final int label;
    public int state;
    public Object scope;

    public DeferredCompleter(Object deferred, Function2 block, Continuation continuation, int label) {
        super(2, continuation);
        this.deferred = deferred;
        this.block = block;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke starts a fresh copy made by create and leaves this instance's state untouched.
        return ((DeferredCompleter) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeferredCompleter completer = new DeferredCompleter(this.deferred, this.block, continuation, this.label);
        completer.scope = obj;
        return completer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CompletableDeferred target = (CompletableDeferred) this.deferred;
        Object value;
        try {
            switch (this.state) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    // state is advanced before the call, so a resume after a suspension lands in
                    // case 1 with the block's result.
                    this.state = 1;
                    value = this.block.invoke(this.scope, this);
                    if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return value;
                    }
                    break;
                case 1:
                    // A failure that arrives on resume is thrown here and caught below like a
                    // direct failure.
                    ResultKt.throwOnFailure(obj);
                    value = obj;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable failure) {
            target.completeExceptionally(failure);
            return Unit.INSTANCE;
        }
        target.complete(value);
        return Unit.INSTANCE;
    }
}
