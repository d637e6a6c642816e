/*
 * Pairs a Name key with a JavaClass value. Equality and hashing use only the key, so two instances
 * with the same name and different classes count as equal.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey2 {
    public final Name key;
    public final JavaClass value;

    public CacheKey2(Name key, JavaClass value) {
        key.getClass();
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CacheKey2) && Intrinsics.areEqual(this.key, ((CacheKey2) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
