/*
 * An immutable value pair holding a repeat interval and a flex interval in milliseconds. Equality
 * and hashing cover both fields, and toString prints them in a fixed format.
 */
package unnamed;

public final class PeriodicityInfo {
    public final long flexIntervalMillis;
    public final long repeatIntervalMillis;

    /**
     * The constructor takes the repeat interval first and the flex interval second, even though
     * the fields are declared in the opposite order.
     */
    public PeriodicityInfo(long repeatIntervalMillis, long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal;
        if (this == o) {
            equal = true;
        } else if (o == null || !PeriodicityInfo.class.equals(o.getClass())) {
            equal = false;
        } else {
            PeriodicityInfo periodicityInfo = (PeriodicityInfo) o;
            equal = periodicityInfo.repeatIntervalMillis == this.repeatIntervalMillis && periodicityInfo.flexIntervalMillis == this.flexIntervalMillis;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the repeat hash plus the flex hash. For example, repeat 1000 and flex
        // 500 give 31 × 1000 + 500 = 31500.
        return Long.hashCode(this.flexIntervalMillis) + ((Long.hashCode(this.repeatIntervalMillis) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "PeriodicityInfo{repeatIntervalMillis=" + this.repeatIntervalMillis + ", flexIntervalMillis=" + this.flexIntervalMillis + "}";
    }
}
