package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

// Lazily supplies the generated members: two functions, or the optional extra one.
public final class DefaultItemsSupplier implements Function0 {
    public final int variant;
    public final gm5 scope;

    public DefaultItemsSupplier(gm5 scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        gm5 scope = this.scope;
        switch (variant) {
            // Builds a new two-element array on each call, both entries from scope.b, in the order
            // s then t.
            case 0:
                {
                    df5[] functions = new df5[2];
                    r51 owner = scope.b;
                    functions[0] = ed6.s(owner);
                    functions[1] = ed6.t(owner);
                    return CollectionsKt.listOf(functions);
                }
            default:
                // Every non-zero variant lands here. When scope.c is false, ed6.r is never called.
                return scope.c ? yd.E(ed6.r(scope.b)) : EmptyList.INSTANCE;
        }
    }
}
