/*
 * Holds one shared Placeholder, created once when the class initializes.
 */
package unnamed;

public abstract class EmptyPlaceholders {
    public static final Placeholder EMPTY = new Placeholder();
}
