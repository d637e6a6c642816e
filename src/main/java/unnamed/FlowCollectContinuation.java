/*
 * Suspension state for FlowCollectOwner.collectFrom. invokeSuspend stores the result in L$0, flags
 * label and resumes collectFrom with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class FlowCollectContinuation extends ContinuationImpl {
   public Object L$0;
   public Iterator L$1;
   public int label;
   public final FlowCollectOwner owner;

   public FlowCollectContinuation(FlowCollectOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.L$0 = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collectFrom(this);
   }
}
