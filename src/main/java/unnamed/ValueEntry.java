package unnamed;

/** A reading-order resource of a publication manifest, with its duration in seconds if known. */
public final class ValueEntry {
    public final Double value;

    public ValueEntry(Double value) {
        this.value = value;
    }
}
