/*
 * Each method throws with the given message and never returns; only failure attaches a cause, and
 * the private constructor leaves no instances.
 */
package unnamed;

/** R8-outlined throw helpers (require -> IllegalArgumentException, check/error -> IllegalStateException). */
public final class Logger3 {
    private Logger3() {
    }

    public static void fail(String message) { throw new IllegalArgumentException(message); }
    public static void failure(String message, Throwable cause) { throw new IllegalArgumentException(message, cause); }
    public static void error(String message) { throw new IllegalStateException(message); }
}
