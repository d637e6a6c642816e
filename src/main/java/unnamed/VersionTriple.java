/*
 * Holds a major, a minor and a patch number, compares them field by field and prints them joined
 * by dots, so 1, 4, 0 prints as "1.4.0".
 */
package unnamed;

public final class VersionTriple {
    public final int major;
    public final int minor;
    public final int patch;

    public VersionTriple(final int major, final int minor, final int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VersionTriple)) {
            return false;
        }
        final VersionTriple value = (VersionTriple) o;
        // All three fields must match, so 1.4.0 and 1.4.1 are not equal.
        return (this.major == value.major) && (this.minor == value.minor) && (this.patch == value.patch);
    }

    @Override
    public final int hashCode() {
        // Reads only the three fields, so triples that are equal under equals also have the same
        // hash.
        return Integer.hashCode(this.patch) + FloatUtil.hashInt(this.minor, Integer.hashCode(this.major) * 31, 31);
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
