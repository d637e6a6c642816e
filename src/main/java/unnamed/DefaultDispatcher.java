/*
 * Extends KotlinBuiltIns and passes its storage manager straight to the superclass. It also holds
 * one shared Lazy built from ir.n when the class loads.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DefaultDispatcher extends KotlinBuiltIns {
    public static final Lazy DEFAULT_DISPATCHER;

    static {
        ir irVar = ir.n;
        DEFAULT_DISPATCHER = LazyKt.lazy(irVar);
    }

    public DefaultDispatcher(LockBasedStorageManager v93Var) {
        super(v93Var);
    }
}
