/*
 * Holds the suspension state for the owner's collect call. The L$ fields keep locals across a
 * suspension, and invokeSuspend stores the incoming result, flags label and re-enters collect with
 * this same continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionCollectContinuation extends ContinuationImpl {
   public Object L$0;
   public Collection L$1;
   public Iterator L$2;
   public Collection L$3;
   public int label;
   public final CollectOwner owner;

   public CollectionCollectContinuation(CollectOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.L$0 = result;
      // The sign bit is OR-ed into label and the lower bits are left as they are, so whatever
      // state number collect saved there survives the re-entry.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
