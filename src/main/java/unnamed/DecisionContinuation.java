/*
 * A coroutine scope whose result can arrive before or after its caller suspends, settled through
 * one int field updated atomically with Unsafe at an offset found when the class loads. Value 0
 * means undecided and 2 means the result came first. Value 1 sends the result to the intercepted
 * caller continuation, and any other nonzero value is reported as a repeated resume.
 */
package unnamed;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import sun.misc.Unsafe;

public final class DecisionContinuation extends ScopeCoroutine {
   // Looked up by name for atomic access through Unsafe.
   private volatile int _decision$volatile;
   /**
    * Offset of _decision$volatile, used by getIntVolatile and compareAndSwapInt in afterResume.
    */
   public static final long DECISION_OFFSET;

   /**
    * Throws any Throwable without declaring it, so the static initializer can rethrow checked
    * reflection errors unchanged.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   @Override
   public void afterCompletion(Object result) {
      // Completion and resumption follow the same path.
      this.afterResume(result);
   }

   // Marks the result as ready, or resumes the continuation if the caller already suspended.
   @Override
   public void afterResume(Object result) {
      Unsafe unsafe;
      long offset;
      do {
         unsafe = ko.a;
         offset = DECISION_OFFSET;
         // From 0 the loop tries to swap to 2 and stops once the swap succeeds. If another thread
         // changed the value first, the swap fails and the loop reads it again.
         int decision = unsafe.getIntVolatile(this, offset);
         if (decision != 0) {
            if (decision == 1) {
               DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.uCont), CompletionStateKt.recoverResult(result, this.uCont));
            } else {
               Logger3.error("Already resumed");
            }
            break;
         }
      } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
   }

   public DecisionContinuation(Continuation continuation, CoroutineContext context) {
      super(context, continuation);
   }

   static {
      try {
         DECISION_OFFSET = ko.a.objectFieldOffset(DecisionContinuation.class.getDeclaredField("_decision$volatile"));
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }
}
