/*
 * Continuation frame for ro2.u: on resume it stores the result in input, sets the top bit of
 * labelBits, and re-enters ro2.u with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeStateMachine extends ContinuationImpl {
    public eq5 store;
    public Object input;
    public int labelBits;
    public StartupStage session;

    public ResumeStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ro2.u(null, null, this);
    }
}
