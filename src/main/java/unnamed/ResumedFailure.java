/*
 * Exceptional completion that also carries an int flag, updated atomically with Unsafe at the
 * field offset found when the class loads.
 */
package unnamed;
import kotlinx.coroutines.CompletedExceptionally;

public final class ResumedFailure extends CompletedExceptionally {
   public static final long RESUMED_OFFSET;
   // Looked up by name for atomic access through Unsafe.
   private volatile int _resumed$volatile;

   /**
    * Rethrows reflection errors unchecked so the static initializer fails with the original error.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public ResumedFailure(Throwable cause, boolean handled) {
      super(cause, handled);
   }

   static {
      try {
         RESUMED_OFFSET = ko.a.objectFieldOffset(ResumedFailure.class.getDeclaredField("_resumed$volatile"));
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }
}
