package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

public final class SegmentCreator extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared reference with arity 2, matching invoke's (id, prev) arguments.
     */
    public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, SegmentDefaults.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object id, Object prev) {
        final long longValue = ((Number) id).longValue();
        final SegmentNode segment = (SegmentNode) prev;

        // reading the field makes sure the defaults holder is initialized
        SegmentNode empty = SegmentDefaults.EMPTY;
        // The new segment links to prev and to prev's next. requireNonNull throws
        // NullPointerException when next is null.
        return new SegmentNode(
                longValue,
                segment,
                Objects.requireNonNull(segment.next),
                0
        );
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
