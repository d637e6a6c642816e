/*
 * Matches targets by runtime class, reports a fixed specificity of 1 and prints as the name
 * prefixed with "::". Instances of subclasses also match, since isInstance is used.
 */
package unnamed;

public final class ClassMatcher extends TypeMatcher {
    public final String label;
    public final Class<?> type;

    public ClassMatcher(Class<?> type, String name) {
        this.type = type;
        this.label = "::".concat(name);
    }

    @Override
    public final int specificity() {
        return 1;
    }

    @Override
    public final boolean matches(MatchTarget target) {
        return this.type.isInstance(target);
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
