/*
 * Value object that names a class: equality and hash follow the name alone, and toString wraps the
 * name as Class(name=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedClass extends ClassBase {
    public final String name;

    public NamedClass(String name) {
        super();
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedClass)) {
            return false;
        }
        NamedClass namedClass = (NamedClass) obj;
        return Intrinsics.areEqual(this.name, namedClass.name);
    }

    @Override
    public final int hashCode() {
        // The name must be non-null here, or hashCode throws NullPointerException.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return FloatUtil.appendPrefixed(new StringBuilder("Class(name="), this.name, ')');
    }
}
