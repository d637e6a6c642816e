package unnamed;

/**
 * A publication metadata value that is one string (an access mode, a profile URL, ...): equal to
 * another of the same class with the same string; prints as the string.
 */
public abstract class StringValue {
    public final String value;

    protected StringValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && this.value.equals(((StringValue) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
