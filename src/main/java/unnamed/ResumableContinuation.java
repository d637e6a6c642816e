/*
 * Coroutine continuation that keeps the suspended state of UpdateDataUseCase.invoke between
 * resumptions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public final UpdateDataUseCase owner;
    public int resumeState;
    public Object lastInput;
    public kotlin.jvm.internal.Ref.ObjectRef handle;
    public gx0 cursor;
    public Object first;
    public Object second;
    public Object third;

    public ResumableContinuation(UpdateDataUseCase owner,
            ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lastInput = result;
        // Sets the sign bit of resumeState before re-entering owner.invoke with null and this
        // continuation. The call's state comes from these fields, not from the arguments.
        resumeState |= 0x80000000;
        return owner.invoke(null, this);
    }
}
