/*
 * Shared property reference to LineEntry's lineIndex; get casts its argument to LineEntry and
 * boxes the int, throwing ClassCastException for any other type.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LineIndexProperty extends PropertyReference1Impl {
    public static final LineIndexProperty INSTANCE = new LineIndexProperty(LineEntry.class, "lineIndex", "getLineIndex()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((LineEntry) obj).lineIndex);
    }

    public LineIndexProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
