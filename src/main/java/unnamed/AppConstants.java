/*
 * Holds one shared og0, built with argument 14 when the class loads.
 */
package unnamed;

public final class AppConstants {
    public static final og0 sharedLimiter = new og0(14);
}
