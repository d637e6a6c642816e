package unnamed;

/**
 * One metadata entry of an EPUB package document whose value is a comma-separated list of access
 * mode names, such as "textual,visual" (one accessModeSufficient entry).
 */
public final class FeatureSpec {
    public final String featureNames;

    public FeatureSpec(String featureNames) {
        this.featureNames = featureNames;
    }
}
