/*
 * Wraps one boolean as a value result; getValue boxes it, and equality and hash depend only on
 * that boolean, so two instances holding the same flag act as the same key.
 */
package unnamed;

public final class BooleanResult extends ValueFactory2 {
    public final boolean value;

    public BooleanResult(boolean value) {
        this.value = value;
    }

    @Override public final Object getValue() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanResult)) {
            return false;
        }
        BooleanResult other = (BooleanResult) obj;
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }
}
