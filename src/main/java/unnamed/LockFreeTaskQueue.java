package unnamed;
import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

/**
 * Tasks live in a LockFreeTaskQueueCore that is swapped for its successor (cur.next()) when it reports full,
 * frozen or closed.
 */
public class LockFreeTaskQueue {
    public static final long curOffset;
    static {
        try {
            // The field name must match the declared volatile field, or class loading fails here.
            curOffset = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }
    /**
     * Starts with a core of capacity 8.
     */
    private volatile Object _cur$volatile = new LockFreeTaskQueueCore(8, false);


    public final boolean addTask(Runnable task) {
        while (true) {
            // volatile load
            Object curVar = UnsafeHolder.UNSAFE.getObjectVolatile(this, curOffset);
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) curVar;
            // 0 means added, 1 means this core must be replaced before retrying, and 2 means the
            // queue is closed.
            int addResult = cur.addLast(task);
            if (addResult == 0) return true;
            else if (addResult == 1) {
                LockFreeTaskQueueCore newQueue = cur.next();
                while (true) {
                    // Whether this thread or another installs the successor, the outer loop
                    // retries the add against the current core.
                    if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, curOffset, cur, newQueue)) {
                        break;
                    } else {
                        // volatile load
                        curVar = UnsafeHolder.UNSAFE.getObjectVolatile(this, curOffset);
                        // Retry only while no other thread has replaced the core
                        if (curVar != cur) break;
                    }
                }
            } else if (addResult == 2) return false; // closed
        }
    }

    public final void close() {
        while (true) {
            Object curVar = UnsafeHolder.UNSAFE.getObjectVolatile(this, curOffset);
            // volatile load
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) curVar;
            // Keeps moving to the next core until the current one reports closed.
            if (cur.close()) return;
            LockFreeTaskQueueCore newQueue = cur.next();
            while (true) {
                if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, curOffset, cur, newQueue)) {
                    break;
                } else {
                    // Retry only while no other thread has replaced the core
                    curVar = UnsafeHolder.UNSAFE.getObjectVolatile(this, curOffset);
                    if (curVar != cur) break;
                }
            }
        }
    }

    public final int size() {
        // volatile load
        LockFreeTaskQueueCore curVar = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, curOffset);
        LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) curVar;
        long state = UnsafeHolder.UNSAFE.getLongVolatile(core, UnsafeHolder.CORE_STATE_OFFSET);
        // Difference of the two 30-bit indices packed into the state word
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }


    public final Object removeFirst() {
        while (true) {
            // volatile load
            Object curVar = UnsafeHolder.UNSAFE.getObjectVolatile(this, curOffset);
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) curVar;
            Object result = cur.removeFirstOrNull();
            // Any result other than FROZEN, including null, is returned as is. FROZEN moves to the
            // next core and retries.
            if (result != LockFreeTaskQueueCore.REMOVE_FROZEN) return result;
            LockFreeTaskQueueCore newQueue = cur.next();
            while (true) {
                if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, curOffset, cur, newQueue)) {
                    break;
                } else {
                    // Retry only while no other thread has replaced the core
                    // volatile load
                    curVar = UnsafeHolder.UNSAFE.getObjectVolatile(this, curOffset);
                    if (curVar != cur) break;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
