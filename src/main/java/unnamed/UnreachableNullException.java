/*
 * NullPointerException subclass that adds no fields or behaviour.
 */
package unnamed;

public final class UnreachableNullException extends NullPointerException {
}
