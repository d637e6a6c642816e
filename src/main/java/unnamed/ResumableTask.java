package unnamed;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.snapshots.SnapshotApplyResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Child of a {@link androidx.compose.runtime.snapshots.MutableSnapshot} that, when applied, merges its changes into that owner.
 */
public final class ResumableTask extends androidx.compose.runtime.snapshots.MutableSnapshot {
    
    public final androidx.compose.runtime.snapshots.MutableSnapshot owner;
    public boolean released;

    /**
     * Each task calls owner.nestedActivated$runtime() exactly once here. The released flag lets dispose() or apply() call
     * owner.nestedDeactivated$runtime() at most once, so each activation is matched by a single deactivation.
     */
    public ResumableTask(long time, androidx.compose.runtime.snapshots.SnapshotIdSet environment, Function1 successHandler,
                         Function1 errorHandler, androidx.compose.runtime.snapshots.MutableSnapshot owner) {
        super(time, environment, successHandler, errorHandler);
        this.owner = owner;
        owner.nestedActivated$runtime();
    }

    @Override
    public final void dispose() {
        // A second dispose() returns here, so super.dispose() and the release run only once.
        if (getDisposed$runtime()) {
            return;
        }

        super.dispose();

        if (!released) {
            released = true;
            owner.nestedDeactivated$runtime();
        }
    }

    @Override
    public final SnapshotApplyResult apply() {
        // When the owner is applied or disposed, the task is not merged and a Failure wrapping this task is
        // returned.
        if (owner.getApplied$runtime() || owner.getDisposed$runtime()) {
            return new androidx.compose.runtime.snapshots.SnapshotApplyResult.Failure(this);
        }

        MutableScatterSet request = getModified$runtime();
        long time = getSnapshotId();
        HashMap snapshot = (request != null) ? ui5.m(owner.getSnapshotId(), this, owner.getInvalid$runtime()) : null;
        Object lock = androidx.compose.runtime.snapshots.SnapshotKt.getLock();

        synchronized (lock) {
            ui5.v(this);

            if (request != null && request._size != 0) {
                SnapshotApplyResult result = innerApplyLocked$runtime(owner.getSnapshotId(), request, snapshot, owner.getInvalid$runtime());

                // Any result other than Success is returned at once, while the lock is still held.
                // In that case applied is not set and the owner is not released.
                if (!result.equals(androidx.compose.runtime.snapshots.SnapshotApplyResult.Success.INSTANCE)) {
                    return result;
                }

                MutableScatterSet childRequest = owner.getModified$runtime();
                if (childRequest != null) {
                    childRequest.addAll(request);
                } else {
                    owner.setModified$runtime(request);
                    setModified$runtime(null);
                }
            } else {
                closeAndReleasePinning$runtime();
            }

            if (Intrinsics.compare(owner.getSnapshotId(), time) < 0) {
                owner.advance$runtime();
            }

            owner.setInvalid$runtime(owner.getInvalid$runtime().clear(time).andNot(getPreviousIds$runtime()));

            owner.recordPrevious$runtime(time);

            // Hand the pending index over to the owner.
            int index = this.d;
            // The index is cleared before it is appended, so it reaches the owner only once. A
            // negative value means there is nothing to hand over.
            this.d = -1;

            if (index >= 0) {
                int[] indices = owner.getPreviousPinnedSnapshots$runtime();
                int length = indices.length;
                int[] newIndices = Arrays.copyOf(indices, length + 1);
                newIndices[length] = index;
                owner.setPreviousPinnedSnapshots$runtime(newIndices);
            }

            androidx.compose.runtime.snapshots.SnapshotIdSet environment = getPreviousIds$runtime();

            // The thread already holds this lock. Java monitors are reentrant, so this nested
            // block does not wait.
            synchronized (lock) {
                owner.setPreviousIds$runtime(owner.getPreviousIds$runtime().or(environment));
            }

            // Append this task's indices to the owner's.
            int[] taskIndices = getPreviousPinnedSnapshots$runtime();

            if (taskIndices.length != 0) {
                int[] ownerIndices = owner.getPreviousPinnedSnapshots$runtime();
                // An owner with no indices adopts this task's array itself. Otherwise the arrays
                // are concatenated: owner [3, 5] plus task [7] gives [3, 5, 7].
                if (ownerIndices.length != 0) {
                    int length2 = ownerIndices.length + taskIndices.length;
                    int[] newIndices = Arrays.copyOf(ownerIndices, length2);
                    System.arraycopy(taskIndices, 0, newIndices, ownerIndices.length, taskIndices.length);
                    taskIndices = newIndices;
                }
                owner.setPreviousPinnedSnapshots$runtime(taskIndices);
            }
        }

        setApplied$runtime(true);

        // The owner is released only after the lock is left. This is skipped if dispose() already
        // released it.
        if (!released) {
            released = true;
            owner.nestedDeactivated$runtime();
        }

        return androidx.compose.runtime.snapshots.SnapshotApplyResult.Success.INSTANCE;
    }
}
