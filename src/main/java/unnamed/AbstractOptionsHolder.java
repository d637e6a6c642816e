package unnamed;

/**
 * Adds nothing to qb5; concrete subclasses supply the whole implementation.
 */
public abstract class AbstractOptionsHolder implements qb5 {
}
