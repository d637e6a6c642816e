/*
 * Keeps the locals of StateMachines.runStateMachine between suspensions and re-enters that
 * function when the coroutine resumes.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for [StateMachines.runStateMachine], holding its locals across suspensions.
 */
public final class PointerSlopContinuation extends ContinuationImpl {
  public Function2 operation;

  public EqualityState equalityState;

  public kotlin.jvm.internal.Ref.LongRef counterRef;

  public FlowState flowState;

  public PointerState pointerState;

  public float weight;

  public Object resumeValue;

  public int resumeLabel;

  @Override
  public final Object invokeSuspend(final Object result) {
    resumeValue = result;
    // Setting the sign bit marks this as a resumption, so runStateMachine continues from the
    // stored label with this object instead of starting afresh.
    resumeLabel |= Integer.MIN_VALUE;
    return StateMachines.runStateMachine(null, 0L, null, this);
  }

  public PointerSlopContinuation(final Continuation completion) {
    super(completion);
  }
}
