package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

/**
 * An R8-merged Function1; kind selects the body. Kind 10 (FontResolver.createValueList): the
 * primitive array type of arg, a PrimitiveType, in the given module.
 */
public final class KindFunction implements Function1 {
    public final int kind;
    public final Object arg;

    public KindFunction(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            default:
                return ((ModuleDescriptor) obj).getBuiltIns().getPrimitiveArrayKotlinType((PrimitiveType) this.arg);
        }
    }
}
