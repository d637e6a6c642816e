/*
 * Holds a path, a name prefix and an index. makeName builds identifiers from the prefix followed
 * by a number, so prefix p with 3 gives p3.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class ConstantRef {

    public final ResourcePath path;
    public final String prefix;
    public final int index;

    public ConstantRef(ResourcePath path, String prefix, int index) {
        this.path = path;
        this.prefix = prefix;
        this.index = index;
    }

    public final Name makeName(int number) {
        return Name.identifier(new StringBuilder(this.prefix).append(number).toString());
    }

    @Override
    public String toString() {
        // The text form is the path, a dot, then whatever FloatUtil.appendPrefixed appends for the
        // prefix and 'N'.
        StringBuilder builder = new StringBuilder().append(this.path).append('.');
        return FloatUtil.appendPrefixed(builder, this.prefix, 'N');
    }
}
