/*
 * An immutable value holding a usage, a flexibility, two flags, a set of visited type parameters
 * and a default type. The short constructor and copy$default both take a bit mask that says which
 * arguments to ignore, and copy$default derives variants from an existing value. equals and
 * hashCode cover every field except visitedTypeParameters.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class JavaTypeAttributes {
    public final TypeUsage usage;
    public final JavaTypeFlexibility flexibility;
    public final boolean isRaw;
    public final boolean isForAnnotationParameter;
    public final Set visitedTypeParameters;
    public final SimpleType defaultType;

    /**
     * Bits in n reset fields to their defaults: 4 makes isRaw false, 8 makes
     * isForAnnotationParameter false, and 0x10 makes visitedTypeParameters null. JavaTypeFlexibility is
     * always INFLEXIBLE and defaultType is always null.
     */
    public JavaTypeAttributes(TypeUsage howThisTypeIsUsed, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameters, int n) {
        this(howThisTypeIsUsed, JavaTypeFlexibility.INFLEXIBLE, (n & 4) != 0 ? false : isRaw,
                (n & 8) != 0 ? false : isForAnnotationParameter, (n & 0x10) != 0 ? null : visitedTypeParameters, null);
    }

    /**
     * Each set bit keeps the source's value instead of the argument: 2 for flexibility, 4 for
     * isRaw, 0x10 for visitedTypeParameters and 0x20 for defaultType, while usage and
     * isForAnnotationParameter are always copied. For example, n = 0x32 keeps the flexibility,
     * visited set and default type and takes isRaw from bl.
     */
    public static JavaTypeAttributes copy$default(JavaTypeAttributes javaTypeAttributes, JavaTypeFlexibility flexibility, boolean bl, Set set, SimpleType defaultType, int n) {
        TypeUsage typeUsage = javaTypeAttributes.usage;
        JavaTypeFlexibility flexibility2 = (n & 2) != 0 ? javaTypeAttributes.flexibility : flexibility;
        boolean isRaw = (n & 4) != 0 ? javaTypeAttributes.isRaw : bl;
        boolean bl2 = javaTypeAttributes.isForAnnotationParameter;
        Set visited = (n & 0x10) != 0 ? javaTypeAttributes.visitedTypeParameters : set;
        SimpleType type = (n & 0x20) != 0 ? javaTypeAttributes.defaultType : defaultType;
        // These getClass calls throw NullPointerException when the source, its usage or the chosen
        // flexibility is null.
        javaTypeAttributes.getClass();
        typeUsage.getClass();
        flexibility2.getClass();
        return new JavaTypeAttributes(typeUsage, flexibility2, isRaw, bl2, visited, type);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes other = (JavaTypeAttributes) object;
        // visitedTypeParameters is left out, so two values that differ only in that set are equal;
        // hashCode leaves it out too, which keeps the two consistent.
        return Intrinsics.areEqual(other.defaultType, this.defaultType) && other.usage == this.usage
                && other.flexibility == this.flexibility && other.isRaw == this.isRaw
                && other.isForAnnotationParameter == this.isForAnnotationParameter;
    }

    @Override
    public int hashCode() {
        SimpleType type = this.defaultType;
        int hash;
        if (type != null) {
            hash = type.hashCode();
        } else {
            hash = 0;
        }
        // Each step adds 32 times the running value (x*31 + x), so with a null defaultType n1 is
        // just usage.hashCode().
        int n = hash * 31;
        int n1 = this.usage.hashCode() + n + hash;
        int n2 = this.flexibility.hashCode() + n1 * 31 + n1;
        int n3 = n2 * 31 + (this.isRaw ? 1 : 0) + n2;
        return n3 * 31 + (this.isForAnnotationParameter ? 1 : 0) + n3;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("JavaTypeAttributes(howThisTypeIsUsed=").append(this.usage).append(", flexibility=").append(this.flexibility).append(", isRaw=").append(this.isRaw).append(", isForAnnotationParameter=").append(this.isForAnnotationParameter).append(", visitedTypeParameters=").append(this.visitedTypeParameters).append(", defaultType=").append(this.defaultType);
        return stringBuilder.append(')').toString();
    }

    public JavaTypeAttributes(TypeUsage usage, JavaTypeFlexibility flexibility, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameters, SimpleType defaultType) {
        this.usage = usage;
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = visitedTypeParameters;
        this.defaultType = defaultType;
    }
}
