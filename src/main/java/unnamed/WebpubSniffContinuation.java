package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The suspended state of WebpubMediaSniffer.sniffBlob (its compiled state machine): the format and
 * source kept across a suspension (m, n), a flag (o), the last result (p) and the label (r, its
 * high bit set while the frame is re-entered).
 */
final class WebpubSniffContinuation extends ContinuationImpl {
    /** Labels 2 and 3 no longer read the source (the frame has dropped it); it is passed back in its place. */
    private static final ReadableSource DROPPED = new BytesSource(0L, () -> {
        throw new IllegalStateException("the sniffer dropped its source");
    });

    private final WebpubMediaSniffer sniffer;
    PublicationType m;
    ReadableSource n;
    int o;
    Object p;
    int r;

    WebpubSniffContinuation(WebpubMediaSniffer sniffer, Continuation<Object> completion) {
        super(completion);
        this.sniffer = sniffer;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.p = result;
        this.r |= Integer.MIN_VALUE;
        return this.sniffer.sniffBlob(this.m, this.n != null ? this.n : DROPPED, this);
    }
}
