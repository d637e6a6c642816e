/*
 * Function reference to Kotlin's integer min as a two-argument function, with one shared MIN
 * instance.
 */
package unnamed;

import kotlin.math.MathKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinFunction extends FunctionReferenceImpl implements Function2 {
    public static final MinFunction MIN = new MinFunction(2, MathKt.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object a, Object b) {
        // Both arguments must be Numbers; intValue truncates, so 2.9 and 3 give 2.
        return Math.min(((Number) a).intValue(), ((Number) b).intValue());
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
