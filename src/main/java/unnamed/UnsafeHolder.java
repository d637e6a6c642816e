package unnamed;

import java.lang.reflect.Field;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

import sun.misc.Unsafe;

/**
 * The Unsafe instance that LockFreeTaskQueue's volatile reads and compare-and-swaps go through,
 * and the offset of LockFreeTaskQueueCore's state word (head and tail indices plus the frozen and
 * closed bits) that its size() reads.
 */
public final class UnsafeHolder {
    public static final Unsafe UNSAFE;
    public static final long CORE_STATE_OFFSET;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
            CORE_STATE_OFFSET = UNSAFE.objectFieldOffset(LockFreeTaskQueueCore.class.getDeclaredField("_state$volatile"));
        } catch (ReflectiveOperationException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    private UnsafeHolder() {
    }
}
