/*
 * Converts kotlin.UShort values for kotlinx.serialization. Values pass through an inline encoder
 * or decoder obtained with a shared descriptor. UShorts.box and unbox convert between the boxed
 * value and the short that is written or read.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.ShortSerializer;

/**
 * Serializer for kotlin.UShort, encoded inline as a short value.
 */
public final class UShortSerializer implements KSerializer {

	public static final UShortSerializer INSTANCE = new UShortSerializer();

	/**
	 * The descriptor is named kotlin.UShort and wraps the short primitive. Passing it to
	 * encodeInline and decodeInline lets a format recognise the inline class.
	 */
	public static final SerialDescriptor classId = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UShort", ShortSerializer.INSTANCE);

	@Override
	public final Object deserialize(Decoder decoder) {
		short decoded = decoder.decodeInline(classId).decodeShort();
		return UShorts.box(decoded);
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		short shortValue = UShorts.unbox(value);
		encoder.encodeInline(classId).encodeShort(shortValue);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return classId;
	}


}
