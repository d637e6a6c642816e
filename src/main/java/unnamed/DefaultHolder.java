/*
 * Gives a single shared instance of Preconditions a name; it declares no members of its own.
 */
package unnamed;

public final class DefaultHolder extends Preconditions {

    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
