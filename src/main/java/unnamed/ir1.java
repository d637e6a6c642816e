package unnamed;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ir1 {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = 0;
        ze2.K("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }

    /**
     * The transform goes to g90 ahead of the flow; keep that argument order.
     */
    public static final g90 a(qq1 flow, iv1 transform) {
        return new g90(transform, flow, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
