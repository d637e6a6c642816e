package unnamed;
import kotlin.collections.EmptyList;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The shared INSTANCE answers a() with EmptyList.INSTANCE, b() with null and c() with false. Both d and j
 * always throw UnsupportedOperationException with the same message.
 */
public final class UnsupportedCallable implements s60 {
    public static final UnsupportedCallable INSTANCE;

    @Override
    public List a() {
        return EmptyList.INSTANCE;
    }

    @Override
    public Member b() {
        return null;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public Object d(Object[] args) {
        throw new UnsupportedOperationException(
                "call/callBy are not supported for this declaration.");
    }

    @Override
    public Type j() {
        throw new UnsupportedOperationException(
                "call/callBy are not supported for this declaration.");
    }

    static {
        INSTANCE = new UnsupportedCallable();
    }
}
