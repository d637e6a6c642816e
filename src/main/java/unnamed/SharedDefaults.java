// The field that ConstantsHolder reads.
package unnamed;

final class SharedDefaults {
    public static Object transformScope;
}
