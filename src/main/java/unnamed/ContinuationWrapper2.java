package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {

    public final gx0 body;
    public nk0 owner;
    public int resumeState;
    public Object result;

    public ContinuationWrapper2(gx0 body, ContinuationImpl continuation) {
        super(continuation);

        this.body = body;
    }

    // Stores the result, marks the continuation as resumed and re-enters the suspending body
    @Override
    public final Object invokeSuspend(Object firstValue) {
        this.result = firstValue;
        // Sets only the top bit, leaving the lower 31 bits of resumeState as they were.
        this.resumeState |= 0x80000000;
        return this.body.e(null, this);
    }
}
