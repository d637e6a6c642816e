package unnamed;

/** An accessibility conformance profile URL a publication claims (accessibility.conformsTo). */
public final class AccessibilityProfile extends StringValue {
    public AccessibilityProfile(String value) {
        super(value);
    }
}
