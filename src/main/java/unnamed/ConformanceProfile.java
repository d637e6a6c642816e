package unnamed;

/** A profile URL a publication manifest conforms to (metadata.conformsTo). */
public final class ConformanceProfile extends StringValue {
    public ConformanceProfile(String value) {
        super(value);
    }
}
