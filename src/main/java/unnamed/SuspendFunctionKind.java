/*
 * Singleton constant reference named SuspendFunction in the functions package, with an index one
 * below that of KindEntry.DEFAULT.
 */
package unnamed;

public final class SuspendFunctionKind extends ConstantRef {
    public static final SuspendFunctionKind INSTANCE = new SuspendFunctionKind(KnownPackages.FUNCTIONS_PACKAGE, "SuspendFunction", KindEntry.DEFAULT.index - 1);

    public SuspendFunctionKind(ResourcePath cls, String name, int index) {
        super(cls, name, index);
    }
}
