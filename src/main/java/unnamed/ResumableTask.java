package unnamed;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.snapshots.SnapshotApplyResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Child of an {@link io3} that, when applied, merges its changes into that owner.
 */
public final class ResumableTask extends io3 {
    
    public final io3 owner;
    public boolean released;

    /**
     * Each task calls owner.k() exactly once here. The released flag lets c() or w() call
     * owner.l() at most once, so each k is matched by a single l.
     */
    public ResumableTask(long time, ri5 environment, Function1 successHandler,
                         Function1 errorHandler, io3 owner) {
        super(time, environment, successHandler, errorHandler);
        this.owner = owner;
        owner.k();
    }

    @Override
    public final void c() {
        // A second c() returns here, so super.c() and the release run only once.
        if (c) {
            return;
        }

        super.c();

        if (!released) {
            released = true;
            owner.l();
        }
    }

    @Override
    public final SnapshotApplyResult w() {
        // When the owner has m or c set, the task is not merged and an ni5 wrapping this task is
        // returned.
        if (owner.m || owner.c) {
            return new ni5(this);
        }

        MutableScatterSet request = this.h;
        long time = this.b;
        HashMap snapshot = (request != null) ? ui5.m(owner.g(), this, owner.d()) : null;
        Object lock = ui5.c;

        synchronized (lock) {
            ui5.v(this);

            if (request != null && request._size != 0) {
                SnapshotApplyResult result = z(owner.g(), request, snapshot, owner.d());

                // Any result other than oi5.o is returned at once, while the lock is still held.
                // In that case m is not set and the owner is not released.
                if (!result.equals(oi5.o)) {
                    return result;
                }

                MutableScatterSet childRequest = owner.x();
                if (childRequest != null) {
                    childRequest.addAll(request);
                } else {
                    owner.B(request);
                    this.h = null;
                }
            } else {
                a();
            }

            if (Intrinsics.compare(owner.g(), time) < 0) {
                owner.v();
            }

            owner.r(owner.d().f(time).d(this.j));

            owner.A(time);

            // Hand the pending index over to the owner.
            int index = this.d;
            // The index is cleared before it is appended, so it reaches the owner only once. A
            // negative value means there is nothing to hand over.
            this.d = -1;

            if (index >= 0) {
                int[] indices = owner.k;
                int length = indices.length;
                int[] newIndices = Arrays.copyOf(indices, length + 1);
                newIndices[length] = index;
                owner.k = newIndices;
            }

            ri5 environment = this.j;

            // The thread already holds this lock. Java monitors are reentrant, so this nested
            // block does not wait.
            synchronized (lock) {
                owner.j = owner.j.o(environment);
            }

            // Append this task's indices to the owner's.
            int[] taskIndices = this.k;

            if (taskIndices.length != 0) {
                int[] ownerIndices = owner.k;
                // An owner with no indices adopts this task's array itself. Otherwise the arrays
                // are concatenated: owner [3, 5] plus task [7] gives [3, 5, 7].
                if (ownerIndices.length != 0) {
                    int length2 = ownerIndices.length + taskIndices.length;
                    int[] newIndices = Arrays.copyOf(ownerIndices, length2);
                    System.arraycopy(taskIndices, 0, newIndices, ownerIndices.length, taskIndices.length);
                    taskIndices = newIndices;
                }
                owner.k = taskIndices;
            }
        }

        m = true;

        // The owner is released only after the lock is left. This is skipped if c() already
        // released it.
        if (!released) {
            released = true;
            owner.l();
        }

        return oi5.o;
    }
}
