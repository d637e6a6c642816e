// BooleanType's base and the converter it passes.
package unnamed;

import kotlin.jvm.functions.Function1;

abstract class NamedType {
    NamedType(String name, Function1 converter) {}
}

final class TypeAdapters {
    public static Function1 parseBoolean;
}
