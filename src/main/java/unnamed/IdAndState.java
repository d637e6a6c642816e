/*
 * A mutable pair of a string identifier and a WorkManager work state, compared by both values.
 */
package unnamed;
import androidx.work.WorkInfo;

import kotlin.jvm.internal.Intrinsics;

public final class IdAndState
{
    public String identifier;
    public WorkInfo.State state;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdAndState)) {
            return false;
        }
        final IdAndState other = (IdAndState)o;
        // Uses Intrinsics.areEqual so a null identifier compares without throwing, while states
        // compare by enum identity.
        return Intrinsics.areEqual(this.identifier, other.identifier) && this.state == other.state;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here; the hash is 31 times the identifier hash plus the
        // state hash, and since fields are public and mutable, changing one after insertion into a
        // hash set strands the entry.
        return 31 * this.identifier.hashCode() + this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.identifier + ", state=" + this.state + ")";
    }
}
