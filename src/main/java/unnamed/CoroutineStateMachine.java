/*
 * Continuation frame for a suspending JsonBridge.checkKeysPresent call. It keeps labels, index and
 * the resumed result, sets the sign bit of resumeState and then re-enters that function.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineStateMachine extends ContinuationImpl {
    public String[] labels;
    public int index;
    public Object result;
    public int resumeState;

    public CoroutineStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return JsonBridge.checkKeysPresent(null, null, this);
    }
}
