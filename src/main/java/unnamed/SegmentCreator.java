package unnamed;

import kotlinx.coroutines.channels.ChannelSegment;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

public final class SegmentCreator extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared reference with arity 2, matching invoke's (id, prev) arguments.
     */
    public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, BufferedChannelKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object id, Object prev) {
        final long longValue = ((Number) id).longValue();
        final ChannelSegment segment = (ChannelSegment) prev;

        // The new segment links to prev and to prev's channel. getChannel() throws
        // NullPointerException when prev has no channel.
        return new ChannelSegment(
                longValue,
                segment,
                segment.getChannel(),
                0
        );
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
