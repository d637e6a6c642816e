package unnamed;

/**
 * A substitution that never replaces anything.
 */
public final class EmptyTypeSubstitutionImpl extends TypeSubstitution {
    @Override
    public final TypeProjection get(TypeAttributes dbContents) {
        // Returns null for every key, so no type is ever substituted.
        return null;
    }

    @Override
    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
