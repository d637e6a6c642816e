package unnamed;

/**
 * Serializer for MiniMaxBaseResponse with two elements: status_code (int) at index 0 and
 * status_msg (nullable String) at index 1.
 */
public final class MiniMaxBaseResponseSerializer implements sz1 {
    public static final MiniMaxBaseResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MiniMaxBaseResponseSerializer miniMaxBaseResponseSerializer = new MiniMaxBaseResponseSerializer();
        INSTANCE = miniMaxBaseResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimetec.reader.ai.client.OpenAiMediaClient.MiniMaxBaseResponse", miniMaxBaseResponseSerializer, 2);
        // true marks the element optional, so a payload may omit either field.
        pluginGeneratedSerialDescriptor.k("status_code", true);
        pluginGeneratedSerialDescriptor.k("status_msg", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] a() {
        // The array order must match the element indices: 0 is the int, and 1 is the nullable
        // string.
        return new KSerializer[]{gf2.a, ObjectUtil.y(StringSerializer.a)};
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object b(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        int statusCode = 0;
        String statusMsg = null;
        boolean reading = true;
        // Bit 0 is set when status_code was read, and bit 1 when status_msg was read. The
        // constructor receives these bits together with the values.
        int seen = 0;
        while (reading) {
            int index = compositeDecoder.k(serialDescriptor);
            // -1 means the decoder has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 goes to SerializationErrors.d.
                    SerializationErrors.d(index);
                    return null;
                }
                statusMsg = (String) compositeDecoder.j(serialDescriptor, 1, StringSerializer.a, statusMsg);
                seen |= 2;
            } else {
                statusCode = compositeDecoder.y(serialDescriptor, 0);
                seen |= 1;
            }
        }
        compositeDecoder.a(serialDescriptor);
        return new MiniMaxBaseResponse(seen, statusMsg, statusCode);
    }

    @Override
    public final void c(Encoder encoder, Object value) {
        MiniMaxBaseResponse value2 = (MiniMaxBaseResponse) value;
        value2.getClass();
        String str = value2.b;
        int i = value2.a;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        // Defaults are skipped unless the encoder asks for them, so code 0 and a null message are
        // omitted.
        if (compositeEncoder.f(serialDescriptor) || i != 0) {
            compositeEncoder.k(0, i, serialDescriptor);
        }
        if (compositeEncoder.f(serialDescriptor) || str != null) {
            compositeEncoder.v(serialDescriptor, 1, StringSerializer.a, str);
        }
        compositeEncoder.a(serialDescriptor);
    }
}
