/*
 * Holds two flags, fixed and flexible, and the constructor refuses to build an instance with both
 * set.
 */
package unnamed;

public class ConfigFlags {

    public static final ConfigFlags DEFAULT = new ConfigFlags(-1, false, false);

    public final boolean isFixed;
    public final boolean isFlexible;

    static {
        new ConfigFlags(-1, true, false);
        new ConfigFlags(76, false, true);
        new ConfigFlags(64, false, true);
    }

    public ConfigFlags(int length, boolean isFixed, boolean isFlexible) {
        this.isFixed = isFixed;
        this.isFlexible = isFlexible;

        // If Logger3.fail returns, throw null raises a NullPointerException, so the object is
        // never completed.
        if (isFixed && isFlexible) {
            Logger3.fail("Failed requirement.");
            throw null;
        }
    }
}
