/*
 * Continuation for the owner's suspend function b. On resume it stores the result, sets the sign
 * bit of state, and calls owner.b again with itself so the suspended call continues.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeHandler extends ContinuationImpl {
    public int state;
    public final hp4 owner;
    public Object result;

    public ResumeHandler(hp4 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the continuation as resumed before re-entering the suspend function
        this.state |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
