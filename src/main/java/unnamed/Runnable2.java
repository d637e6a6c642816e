/*
 * A two-argument suspend lambda that runs one Function0 when it is resumed. invoke makes a fresh
 * copy through create, bound to the continuation it was given, and resumes that copy with Unit.
 * The action is called synchronously inside invokeSuspend, and the copy then finishes.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A launched body that runs one action (TaskBlock kind 15 hands an action from another thread to
 * its scope with label 11).
 */
public final class Runnable2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public final Function0 action;

    /**
     * Arity 2 given to the superclass matches the two-argument invoke below.
     */
    public Runnable2(int label, Continuation continuation, Function0 action) {
        super(2, continuation);
        this.label = label;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver itself is never resumed. Each call resumes a new copy, so one Runnable2 can
        // be launched any number of times.
        return ((Runnable2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same action reference and label, and only the continuation differs.
        return new Runnable2(this.label, continuation, this.action);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so the action runs only after a successful
        // resume.
        ResultKt.throwOnFailure(obj);
        // Whatever the action returns is dropped, and the body completes with Unit.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
