package unnamed;

import java.util.Set;

/**
 * The accessibility metadata of a publication: conformance profiles, certification, summary,
 * access modes, sufficient access mode sets (sets of PrimaryAccessMode), features, hazards and
 * exemptions.
 */
public final class Accessibility {
    public final Set conformsTo;
    public final Certification certification;
    public final String summary;
    public final Set accessModes;
    public final Set accessModesSufficient;
    public final Set features;
    public final Set hazards;
    public final Set exemptions;

    public Accessibility(Set conformsTo, Certification certification, String summary, Set accessModes, Set accessModesSufficient,
            Set features, Set hazards, Set exemptions) {
        this.conformsTo = conformsTo;
        this.certification = certification;
        this.summary = summary;
        this.accessModes = accessModes;
        this.accessModesSufficient = accessModesSufficient;
        this.features = features;
        this.hazards = hazards;
        this.exemptions = exemptions;
    }
}
