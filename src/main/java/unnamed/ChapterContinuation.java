/*
 * Holds the resume state for a suspended call. invokeSuspend saves the result, sets the top bit of
 * label, and calls nc2.P(0L, null, this) again.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChapterContinuation extends ContinuationImpl {
   public kotlin.jvm.internal.Ref.ObjectRef state;
   public Object result;
   public int label;

   public ChapterContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = nc2.P(0L, null, this);
      return outcome;
   }
}
