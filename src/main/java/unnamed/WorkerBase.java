/*
 * Base for background workers that holds the app context, worker parameters, an atomic run-attempt
 * counter and a stopped flag. Subclasses build the futures for normal and foreground work.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WorkerBase {
    public final Context appContext;
    public final WorkerParameters workerParams;
    public final AtomicInteger runAttemptCount = new AtomicInteger(-256);
    public boolean stopped;

    public WorkerBase(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public abstract ListenableFuture createForegroundWork();

    public abstract ListenableFuture createStartWork();
}
