package unnamed;

import android.os.Handler;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

/**
 * Collects snapshot change sets from any thread (SettingsScreenLambda case 8 is its apply
 * observer: pendingChanges holds null, one Set, or a List of Sets) and, while active, has
 * scheduler run a SubmitListener that hands every pending set to onChanges.
 */
public final class Promise {
    public final AtomicReference pendingChanges = new AtomicReference(null);
    public final Handler scheduler;
    public final Function1 onChanges;
    private volatile boolean active = true;

    public Promise(Handler scheduler, Function1 onChanges) {
        this.scheduler = scheduler;
        this.onChanges = onChanges;
    }

    public final boolean isActive() {
        return this.active;
    }

    /** Stops scheduling; changes still collect until the next drain. */
    public final void cancel() {
        this.active = false;
    }

    /** Takes every pending change set and hands each to onChanges, in arrival order. */
    public final void drain() {
        Object pending = this.pendingChanges.getAndSet(null);
        if (pending instanceof Set) {
            this.onChanges.invoke(pending);
        } else if (pending instanceof List) {
            for (Object set : (Collection) pending) {
                this.onChanges.invoke(set);
            }
        }
    }
}
