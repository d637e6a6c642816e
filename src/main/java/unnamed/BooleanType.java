/*
 * Shared named type registered as "Boolean", which converts values with TypeAdapters.parseBoolean
 * through its NamedType parent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanType extends NamedType {
    public static final BooleanType instance = new BooleanType("Boolean", TypeAdapters.parseBoolean);

    public BooleanType(String name, Function1 converter) {
        super(name, converter);
    }
}
