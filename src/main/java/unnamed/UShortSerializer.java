package unnamed;

/**
 * Serializer for kotlin.UShort, encoded inline as a short value.
 */
public final class UShortSerializer implements ValueSerializer {

	public static final UShortSerializer INSTANCE = new UShortSerializer();

	public static final InlinePrimitiveDescriptor classId = DescriptorFactory.inlinePrimitive(PrimitiveShortSerializer.INSTANCE, "kotlin.UShort");

	/**
	 * Decodes through the inline descriptor, so the value is read as a bare short and wrapped in
	 * ShortValue.
	 */
	@Override
	public final Object deserialize(ValueDecoder decoder) {
		short decoded = decoder.decodeInline(classId).decodeShort();
		return new ShortValue(decoded);
	}

	@Override
	public final void serialize(ValueEncoder encoder, Object value) {
		// value has to be a ShortValue; anything else throws ClassCastException.
		short shortValue = ((ShortValue) value).data;
		encoder.encodeInline(classId).encodeShort(shortValue);
	}

	@Override
	public final TypeDescriptor getDescriptor() {
		return classId;
	}


}
