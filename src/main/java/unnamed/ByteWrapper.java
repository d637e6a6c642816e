/*
 * Wraps one byte as an annotation literal value: getValue presents it as a kotlin.UByte, and
 * equality and hashing compare only the stored byte.
 */
package unnamed;

public final class ByteWrapper extends kotlin.reflect.jvm.internal.impl.km.KmAnnotationArgument.LiteralValue {

    public final byte value;

    public ByteWrapper(byte v) {
        super();
        this.value = v;
    }

    /**
     * Each call returns a new kotlin.UByte that wraps the same byte.
     */
    @Override
    public final Object getValue() {
        return new kotlin.UByte(this.value);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ByteWrapper)) {
            return false;
        }
        final ByteWrapper value = (ByteWrapper) o;
        return this.value == value.value;
    }

    @Override
    public final int hashCode() {
        // Byte.hashCode gives the byte's int value, so -1 hashes to -1, and this agrees with
        // equals on the same field.
        return Byte.hashCode(this.value);
    }

}
