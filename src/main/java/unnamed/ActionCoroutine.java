/*
 * Runs one of two actions on an ActionTarget as a Kotlin suspend lambda that takes a scope and a
 * continuation. An integer kind, fixed at construction, decides which action runs, and each step
 * passes it on. create copies the kind into a fresh instance, invoke builds that instance and
 * drives its invokeSuspend once with Unit, and invokeSuspend calls the chosen action. No step
 * suspends, so the body finishes inside that first invokeSuspend call.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kinds 0, 3 and 6 lead to primaryAction; kinds 1, 2, 4, 5, 7 and any other value lead to
     * secondaryAction.
     */
    public final int kind;
    public final ActionTarget target;

    public ActionCoroutine(ActionTarget target, Continuation continuation, int kind) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        ActionTarget target = this.target;
        switch (i) {
            case 0:
                return new ActionCoroutine(target, continuation, 0);
            case 1:
                return new ActionCoroutine(target, continuation, 1);
            case 2:
                return new ActionCoroutine(target, continuation, 2);
            case 3:
                return new ActionCoroutine(target, continuation, 3);
            case 4:
                return new ActionCoroutine(target, continuation, 4);
            case 5:
                return new ActionCoroutine(target, continuation, 5);
            case 6:
                return new ActionCoroutine(target, continuation, 6);
            default:
                return new ActionCoroutine(target, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing. The receiver itself is never resumed, only the copy
        // from create, so one ActionCoroutine can be invoked again and again. The value
        // invokeSuspend returns is dropped and Unit is returned instead.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (i) {
            case 0:
                ((ActionCoroutine) create(scope, continuation2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ActionCoroutine) create(scope, continuation2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ActionCoroutine) create(scope, continuation2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ActionCoroutine) create(scope, continuation2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ActionCoroutine) create(scope, continuation2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ActionCoroutine) create(scope, continuation2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ActionCoroutine) create(scope, continuation2)).invokeSuspend(unit);
                return unit;
            default:
                ((ActionCoroutine) create(scope, continuation2)).invokeSuspend(unit);
                return unit;
        }
    }

    // The kind selects which of the target's two actions runs.
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionTarget target = this.target;
        switch (i) {
            case 0:
                // throwOnFailure rethrows the exception held in a failed Result before any action
                // runs; with the Unit that invoke passes, it does nothing.
                ResultKt.throwOnFailure(obj);
                target.primaryAction();
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                target.secondaryAction();
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                target.secondaryAction();
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                target.primaryAction();
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                target.secondaryAction();
                return unit;
            case 5:
                ResultKt.throwOnFailure(obj);
                target.secondaryAction();
                return unit;
            case 6:
                ResultKt.throwOnFailure(obj);
                target.primaryAction();
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                target.secondaryAction();
                return unit;
        }
    }
}
