/*
 * Looks up Throwable's public addSuppressed and getSuppressed methods by reflection once, in the
 * static initializer. Each field stays null when no match exists, so callers must check before
 * invoking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class ThrowableSuppression {
    public static final Method addSuppressed;
    public static final Method getSuppressed;

    static {
        Method method = null;
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        int length = methods.length;
        // Looks for addSuppressed(Throwable).
        for (int i = 0; i < length; i++) {
            Method candidate = methods[i];
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                parameterTypes.getClass();
                Class cls = null;
                // Only an overload with exactly one parameter of type Throwable matches; any other
                // parameter list leaves cls null or different and is skipped.
                if (parameterTypes.length == 1) {
                    cls = parameterTypes[0];
                }
                if (Intrinsics.areEqual(cls, Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
        }
        addSuppressed = method;
        Method method2 = null;
        // getSuppressed is matched by name alone, taking the first such method.
        for (Method method3 : methods) {
            if (Intrinsics.areEqual(method3.getName(), "getSuppressed")) {
                method2 = method3;
                break;
            }
        }
        getSuppressed = method2;
    }
}
