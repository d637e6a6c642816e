/*
 * Wraps filesystem failures in ExceptionBase with a message and the cause; overloads resolve by
 * static type, so a FileNotFoundException held as Exception gets the generic message.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class FileAccessException extends ExceptionBase {

   public FileAccessException(FileNotFoundException e) {
      super("File not found.", new ThrowableInfo(e));
   }

   public FileAccessException(SecurityException e) {
      super("You are not allowed to access this file.", new ThrowableInfo(e));
   }

   public FileAccessException(Exception e) {
      super("An unexpected IO error occurred on the filesystem.", new ThrowableInfo(e));
   }
}
