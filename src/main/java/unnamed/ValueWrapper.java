package unnamed;

public final class ValueWrapper {
    /**
     * Holds one pf5, set only in the constructor.
     */
    public final pf5 value;

    public ValueWrapper(pf5 value) {
        this.value = value;
    }
}
