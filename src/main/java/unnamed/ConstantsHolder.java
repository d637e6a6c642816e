package unnamed;

/**
 * Holds no state; its only effect is loading SharedDefaults.
 */
public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();

    static {
        // Reading the field forces SharedDefaults to initialize.
        Object scope = SharedDefaults.transformScope;
    }
}
