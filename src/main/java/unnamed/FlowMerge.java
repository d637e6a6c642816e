package unnamed;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.EmptyCoroutineContext;

/** A copy of kotlinx-coroutines' Merge.kt facade (FlowKt__MergeKt: transformLatest); nothing in the tree uses it. */
public abstract class FlowMerge {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = (int) SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }

    /**
     * The transform goes to ChannelFlowTransformLatest ahead of the flow; keep that argument order.
     */
    public static final ChannelFlowTransformLatest a(Flow flow, Function3 transform) {
        return new ChannelFlowTransformLatest(transform, flow, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
