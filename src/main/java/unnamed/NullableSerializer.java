/*
 * Lets a non-null kotlinx serializer handle null values. Encoding writes a not-null mark followed
 * by the delegate's output, or writes a bare null. Decoding reads the mark first to choose between
 * the delegate and null. Equality and hash code depend only on the delegate, so two wrappers
 * around equal delegates compare equal.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.SerialDescriptorForNullable;

import kotlin.jvm.internal.Intrinsics;

public final class NullableSerializer implements KSerializer {

    public final KSerializer delegate;
    public final SerialDescriptorForNullable descriptor;

    public NullableSerializer(KSerializer kSerializer) {
        // getClass throws NullPointerException for a null delegate before any field is set.
        kSerializer.getClass();
        this.delegate = kSerializer;
        // The descriptor is the delegate's own descriptor marked as nullable.
        this.descriptor = new SerialDescriptorForNullable(kSerializer.getDescriptor());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NullableSerializer.class != obj.getClass()) {
            return false;
        }
        NullableSerializer other = (NullableSerializer) obj;
        return Intrinsics.areEqual(this.delegate, other.delegate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // When the mark reports null, decodeNull supplies the result and the delegate is never
        // called.
        return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(this.delegate) : decoder.decodeNull();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        if (obj != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(this.delegate, obj);
        } else {
            encoder.encodeNull();
        }
    }
}
