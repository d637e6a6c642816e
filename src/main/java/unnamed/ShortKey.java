/*
 * Wraps a short as a key whose create() returns a new ShortValue on each call. Equality and hash
 * depend only on the short, so equal shorts make equal keys.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue;

public final class ShortKey extends ValueFactory2 {
    public final short value;

    public ShortKey(short s) {
        this.value = s;
    }

    @Override
    public final Object create() {
        return new ShortValue(this.value);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortKey)) {
            return false;
        }
        return this.value == ((ShortKey) obj).value;
    }

    public final int hashCode() {
        // The short widens to int, so negative values give negative hashes, for example -3 hashes
        // to -3.
        return this.value;
    }
}
