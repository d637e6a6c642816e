/*
 * Shared one-argument function reference to Member.isSynthetic. Invoke casts its argument to
 * java.lang.reflect.Member and returns the boxed result, so it can serve wherever a Function1
 * predicate over members is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.lang.reflect.Member;

public final class MemberSyntheticProperty extends FunctionReferenceImpl implements Function1 {
    public static final MemberSyntheticProperty INSTANCE = new MemberSyntheticProperty(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    @Override
    public final Object invoke(Object obj) {
        Member member = (Member) obj;
        return Boolean.valueOf(member.isSynthetic());
    }

    public MemberSyntheticProperty(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
