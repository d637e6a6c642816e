package unnamed;

/** A change from the sample captured earlier to the one just delivered. */
public final class ValueChange {
    public final Object previous;
    public final Object current;

    public ValueChange(Object previous, Object current) {
        this.previous = previous;
        this.current = current;
    }
}
