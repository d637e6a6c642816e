package unnamed;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.collections.EmptyList;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The shared INSTANCE answers getParameterTypes() with EmptyList.INSTANCE, getMember() with null and isBoundInstanceCallWithValueClasses() with false. Both call and getReturnType
 * always throw UnsupportedOperationException with the same message.
 */
public final class UnsupportedCallable implements Caller {
    public static final UnsupportedCallable INSTANCE;

    @Override
    public List getParameterTypes() {
        return EmptyList.INSTANCE;
    }

    @Override
    public Member getMember() {
        return null;
    }

    @Override
    public boolean isBoundInstanceCallWithValueClasses() {
        return false;
    }

    @Override
    public Object call(Object[] args) {
        throw new UnsupportedOperationException(
                "call/callBy are not supported for this declaration.");
    }

    @Override
    public Type getReturnType() {
        throw new UnsupportedOperationException(
                "call/callBy are not supported for this declaration.");
    }

    static {
        INSTANCE = new UnsupportedCallable();
    }
}
