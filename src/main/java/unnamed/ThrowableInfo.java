/*
 * Wraps a throwable as ErrorInfo, with a non-null message and a cause chain built by wrapping each
 * nested cause in turn.
 */
package unnamed;

public final class ThrowableInfo implements ErrorInfo {
   public final Throwable throwable;
   public final String message;
   public final ThrowableInfo cause;

   public ThrowableInfo(Throwable throwable) {
      this.throwable = throwable;
      String text = throwable.getMessage();
      // Throwable.toString never returns null, so the stored message is never null.
      if (text == null) {
         text = throwable.toString();
      }

      this.message = text;
      Throwable inner = throwable.getCause();
      ThrowableInfo causeInfo;
      // Adds one level of nesting per cause and stops at the first throwable whose getCause
      // returns null.
      if (inner != null) {
         causeInfo = new ThrowableInfo(inner);
      } else {
         causeInfo = null;
      }

      this.cause = causeInfo;
   }

   @Override
   public final ErrorInfo getCause() {
      return this.cause;
   }

   @Override
   public final String getMessage() {
      return this.message;
   }
}
