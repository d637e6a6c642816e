/*
 * Three constants, NOT_NULL, NULLABLE and FLEXIBLE; no behavior is defined for them here.
 */
package unnamed;

public enum Nullability {
    NOT_NULL,
    NULLABLE,
    FLEXIBLE;

    private Nullability() {
    }
}
