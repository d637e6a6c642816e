package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class PerformSuspendingContinuation extends ContinuationImpl {
    public Function1 handler;
    public boolean isFirst;
    public boolean isLast;
    public int label;
    public Object result;
    public RoomDatabase source;

    public PerformSuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits. It then re-enters performSuspending with this
        // continuation and null or false arguments.
        this.label |= Integer.MIN_VALUE;
        return DBUtil.performSuspending(null, false, false, null, this);
    }
}
