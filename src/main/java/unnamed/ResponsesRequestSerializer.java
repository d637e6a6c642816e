package unnamed;

import java.util.List;

/**
 * Serializer for ResponsesRequest with ten elements. model, input and store are required; the
 * other seven are optional.
 */
public final class ResponsesRequestSerializer implements sz1 {
    public static final ResponsesRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ResponsesRequestSerializer responsesRequestSerializer = new ResponsesRequestSerializer();
        INSTANCE = responsesRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimetec.reader.ai.client.OpenAiResponsesClient.ResponsesRequest", responsesRequestSerializer, 10);
        // This order fixes the indices used in a(), b(), c() and the seen bits. Reordering means
        // changing all of them together.
        pluginGeneratedSerialDescriptor.k("model", false);
        pluginGeneratedSerialDescriptor.k("input", false);
        pluginGeneratedSerialDescriptor.k("instructions", true);
        pluginGeneratedSerialDescriptor.k("tools", true);
        pluginGeneratedSerialDescriptor.k("temperature", true);
        pluginGeneratedSerialDescriptor.k("top_p", true);
        pluginGeneratedSerialDescriptor.k("max_output_tokens", true);
        pluginGeneratedSerialDescriptor.k("reasoning", true);
        pluginGeneratedSerialDescriptor.k("stream", true);
        pluginGeneratedSerialDescriptor.k("store", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] a() {
        ay2[] childSerializers = ResponsesRequest.childSerializers;
        // One serializer per index. Elements 2 to 7 are wrapped with ObjectUtil.y to match their
        // nullable fields, and stream and store both use s00.a.
        return new KSerializer[]{StringSerializer.a, (KSerializer) childSerializers[1].getValue(), ObjectUtil.y(StringSerializer.a), ObjectUtil.y((KSerializer) childSerializers[3].getValue()), ObjectUtil.y(lq1.a), ObjectUtil.y(lq1.a), ObjectUtil.y(gf2.a), ObjectUtil.y(ny3.a), s00.a, s00.a};
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object b(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        ay2[] childSerializers = ResponsesRequest.childSerializers;
        boolean reading = true;
        ReasoningConfig reasoning = null;
        String model = null;
        List input = null;
        String instructions = null;
        List tools = null;
        Float temperature = null;
        Float topP = null;
        Integer maxOutputTokens = null;
        // Bit n is set when element n was read. For example, reading only model and input gives
        // 0b11 = 3. The constructor receives these bits with the values.
        int seen = 0;
        boolean stream = false;
        boolean store = false;
        while (reading) {
            int index = compositeDecoder.k(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // model is read with r, not j. Unlike the optional elements, it gets no
                    // previous value.
                    model = compositeDecoder.r(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // input goes through x with the current value, using the element-1 serializer
                    // from childSerializers.
                    input = (List) compositeDecoder.x(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), input);
                    seen |= 2;
                    break;
                case 2:
                    instructions = (String) compositeDecoder.j(serialDescriptor, 2, StringSerializer.a, instructions);
                    seen |= 4;
                    break;
                case 3:
                    tools = (List) compositeDecoder.j(serialDescriptor, 3, (KSerializer) childSerializers[3].getValue(), tools);
                    seen |= 8;
                    break;
                case 4:
                    temperature = (Float) compositeDecoder.j(serialDescriptor, 4, lq1.a, temperature);
                    seen |= 16;
                    break;
                case 5:
                    topP = (Float) compositeDecoder.j(serialDescriptor, 5, lq1.a, topP);
                    seen |= 32;
                    break;
                case 6:
                    maxOutputTokens = (Integer) compositeDecoder.j(serialDescriptor, 6, gf2.a, maxOutputTokens);
                    seen |= 64;
                    break;
                case 7:
                    reasoning = (ReasoningConfig) compositeDecoder.j(serialDescriptor, 7, ny3.a, reasoning);
                    seen |= 128;
                    break;
                case 8:
                    // stream and store stay false when absent from the input.
                    stream = compositeDecoder.u(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    store = compositeDecoder.u(serialDescriptor, 9);
                    seen |= 512;
                    break;
                default:
                    // Indices past 9 go to SerializationErrors.d.
                    SerializationErrors.d(index);
                    return null;
            }
        }
        compositeDecoder.a(serialDescriptor);
        return new ResponsesRequest(seen, model, input, instructions, tools, temperature, topP, maxOutputTokens, reasoning, stream, store);
    }

    @Override
    public final void c(Encoder encoder, Object value) {
        ResponsesRequest value2 = (ResponsesRequest) value;
        value2.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        ay2[] childSerializers = ResponsesRequest.childSerializers;
        String str = value2.a;
        boolean z = value2.i;
        ReasoningConfig reasoningConfig = value2.h;
        Integer num = value2.g;
        Float f = value2.f;
        Float f2 = value2.e;
        List list = value2.d;
        String str2 = value2.c;
        // Required elements model and input are always written.
        compositeEncoder.p(serialDescriptor, 0, str);
        compositeEncoder.t(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), value2.b);
        // Optional elements are written only when non-null, or always if the encoder asks for
        // defaults.
        if (compositeEncoder.f(serialDescriptor) || str2 != null) {
            compositeEncoder.v(serialDescriptor, 2, StringSerializer.a, str2);
        }
        if (compositeEncoder.f(serialDescriptor) || list != null) {
            compositeEncoder.v(serialDescriptor, 3, (KSerializer) childSerializers[3].getValue(), list);
        }
        if (compositeEncoder.f(serialDescriptor) || f2 != null) {
            compositeEncoder.v(serialDescriptor, 4, lq1.a, f2);
        }
        if (compositeEncoder.f(serialDescriptor) || f != null) {
            compositeEncoder.v(serialDescriptor, 5, lq1.a, f);
        }
        if (compositeEncoder.f(serialDescriptor) || num != null) {
            compositeEncoder.v(serialDescriptor, 6, gf2.a, num);
        }
        if (compositeEncoder.f(serialDescriptor) || reasoningConfig != null) {
            compositeEncoder.v(serialDescriptor, 7, ny3.a, reasoningConfig);
        }
        // stream is written only when true, unless defaults are requested.
        if (compositeEncoder.f(serialDescriptor) || z) {
            compositeEncoder.q(serialDescriptor, 8, z);
        }
        // store is written unconditionally, even when false, matching its required declaration.
        compositeEncoder.q(serialDescriptor, 9, value2.j);
        compositeEncoder.a(serialDescriptor);
    }
}
