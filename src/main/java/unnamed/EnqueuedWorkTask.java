/*
 * Callable that runs one of two checks on a WorkerWrapper, chosen by kind. Kind 0 reads the
 * runner's work spec and returns TRUE when execution should stop for now, either because the spec
 * is no longer ENQUEUED or because it runs early, and FALSE when it should go ahead. Any other
 * kind reads the state from the DAO and, only if it is ENQUEUED, marks the work RUNNING, writes to
 * the store and returns TRUE; otherwise it returns FALSE.
 */
package unnamed;

import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.WorkInfo;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class EnqueuedWorkTask implements Callable {

    /**
     * 0 selects the schedule check; any other value selects the state transition.
     */
    public final int kind;

    public final WorkerWrapper workRequest;

    public EnqueuedWorkTask(WorkerWrapper runner, int i) {
        this.kind = i;
        this.workRequest = runner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
        WorkerWrapper runner = this.workRequest;

        switch (kind) {
            case 0:
                WorkSpec request = runner.getWorkSpec();
                String str = request.id;
                Boolean r;
                if (request.state != enqueued) {
                    String str2 = FutureAwaiter.TAG;
                    androidx.work.Logger.get().debug(str2, str + " is not in ENQUEUED state. Nothing more to do");
                    r = Boolean.TRUE;
                } else if (!request.isPeriodic() && (request.state != enqueued || request.runAttemptCount <= 0)
                        || System.currentTimeMillis() >= request.calculateNextRunTime()) {
                    // Inside this branch the state is ENQUEUED, so this holds for a one-time spec
                    // with no run attempts yet, or whenever the next run time has already arrived.
                    r = Boolean.FALSE;
                } else {
                    // Example: periodic work whose calculated next run time is still ahead ends
                    // here and returns TRUE.
                    androidx.work.Logger.get().debug(FutureAwaiter.TAG, "Delaying execution for " + str + " because it is being executed before schedule.");
                    r = Boolean.TRUE;
                }
                return r;

            default:
                WorkSpecDao processor = runner.processor;
                String str3 = runner.workId;
                // State is read fresh from the DAO, not from the spec held by the runner.
                WorkInfo.State state = processor.getState(str3);

                boolean left = false;

                if (state == enqueued) {
                    processor.setState(WorkInfo.State.RUNNING, str3);

                    Object result = DBUtil.performBlocking(processor.database, false, true, new StoreOperation(str3, 5));
                    ((Number) result).intValue();

                    processor.setStopReason(str3, -256);
                    left = true;
                }

                Boolean b = left;

                return b;
        }
    }
}
