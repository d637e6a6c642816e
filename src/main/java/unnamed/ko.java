package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Holds the JVM's Unsafe instance. The coroutine classes that keep their state in a volatile int
 * (DecisionContinuation, ResumedFailure, ...) look up the field offset once and then read, write
 * and compare-and-set it through a.
 */
public final class ko {
    public static final Unsafe a;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            a = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ko() {
    }
}
