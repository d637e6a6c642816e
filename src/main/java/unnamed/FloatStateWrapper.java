/*
 * Exposes a number-yielding source as a float, and both equality and hashing delegate to the
 * wrapped source, so wrappers over equal sources are equal.
 */
package unnamed;

/** Reads a {@link NumberSource} as a float; equality follows the wrapped source. */
public final class FloatStateWrapper implements FloatValueProvider {
    public final NumberSource source;

    public FloatStateWrapper(NumberSource source) {
        this.source = source;
    }

    public final float floatValue() {
        // Each read casts the source's current value to Number, so a source holding a non-number
        // value throws ClassCastException.
        return ((Number) source.get()).floatValue();
    }

    @Override
    public final ValueProvider getValueProvider() {
        return source;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof FloatStateWrapper) {
            ValueProvider other = ((FloatValueProvider) o).getValueProvider();
            return source.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
