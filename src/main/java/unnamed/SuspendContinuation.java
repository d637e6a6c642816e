/*
 * Continuation frame whose fields hold a suspended chat routine's values between suspensions.
 * invokeSuspend stores the resumed result, sets the sign bit of state and re-enters
 * ChatCoroutines.run with null arguments and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class SuspendContinuation extends ContinuationImpl {
    public Object value;
    public ChatModel model;
    public List messages;
    public Options tools;
    public FontResolver cache;
    public ChatSource source;
    public int index;
    public int count;
    public int state;

    public SuspendContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return ChatCoroutines.run(null, null, null, null, this);
    }
}
