/*
 * Immutable pair of a matched string and its index range, with value equality over both fields.
 */
package unnamed;
import kotlin.ranges.IntRange;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MatchGroup) {
                MatchGroup that = (MatchGroup) other;
                // Both fields must be non-null, because equals and hashCode call methods on them
                // directly.
                if (value.equals(that.value) && range.equals(that.range)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = value.hashCode();
        // Combines the two hashes as value*31 + range, which stays consistent with equals.
        return result * 31 + range.hashCode();
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
