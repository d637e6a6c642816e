// ClassMatcher's base and what it matches.
package unnamed;

interface MatchTarget {}

abstract class TypeMatcher {
    public abstract int specificity();

    public abstract boolean matches(MatchTarget target);
}
