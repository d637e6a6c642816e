/*
 * A KmClassifier identified only by an integer id. Equality, hash and the "TypeParameter(id=" text
 * all derive from that id, so two keys with the same id are interchangeable.
 */
package unnamed;

public final class TypeParameterKey extends kotlin.reflect.jvm.internal.impl.km.KmClassifier {
    public final int typeId;

    public TypeParameterKey(int i2) {
        this.typeId = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeParameterKey)) {
            return false;
        }
        return this.typeId == ((TypeParameterKey) obj).typeId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.typeId);
    }

    public final String toString() {
        return FloatUtil.appendAndClose(new StringBuilder("TypeParameter(id="), this.typeId, ')');
    }
}
