/*
 * Static throwers: every method throws an unchecked exception at once and never returns, so a call
 * ends its caller's path.
 */
package unnamed;

import java.util.NoSuchElementException;

/** R8-outlined throw helpers. */
public final class Logger2 {
    private Logger2() {
    }

    public static void noSuchElement() { throw new NoSuchElementException(); }
    public static void failUnreachable() { throw new UnsupportedOperationException(); }
    public static void failIllegalIndex(String a, String b, String c) { throw new IllegalArgumentException(a + b + c); }
    /**
     * Throws rather than logging: the message is a, b, c and d joined in that order.
     */
    public static void warn(String a, Object b, String c, Object d) { throw new IllegalStateException(a + b + c + d); }
    public static void report(Object value, String prefix) { throw new IllegalStateException(prefix + value); }
}
