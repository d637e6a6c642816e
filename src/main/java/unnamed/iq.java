/*
 * Property reference over et2's mutable int field a, exposed under the name flags. get boxes a
 * into an Integer, set converts any Number to an int and stores it, and q is the shared instance.
 */
package unnamed;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class iq extends MutablePropertyReference1Impl {
    public static final iq q = new iq(et2.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public iq(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((et2) obj).a);
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((et2) receiver).a = ((Number) value).intValue();
    }
}
