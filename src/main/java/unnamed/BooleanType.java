package unnamed;

public final class BooleanType extends NamedType {
    /**
     * Shared instance named "Boolean" that converts values with parseBoolean.
     */
    public static final BooleanType instance = new BooleanType("Boolean", TypeAdapters.parseBoolean);

    public BooleanType(String name, UnaryFunction converter) {
        super(name, converter);
    }
}
