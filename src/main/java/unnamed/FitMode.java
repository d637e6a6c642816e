/*
 * Two constants, FILL and FIT; no behavior is defined for them here.
 */
package unnamed;

public enum FitMode {
    FILL,
    FIT;

    private FitMode() {
    }
}
