/*
 * Converts a ten-element request to and from any kotlinx.serialization format. Index, element
 * name, child serializer and seen bit (1 << index) correspond across the descriptor,
 * childSerializers, deserialize and serialize. deserialize gathers values plus a seen bitmask and
 * passes both to the ResponsesRequest constructor. serialize always writes model, input and store,
 * and writes the rest only when set or when the format asks for defaults. The input and tools
 * serializers come from the lazy ResponsesRequest.childSerializers array, which all three methods
 * read.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class ResponsesRequestSerializer implements GeneratedSerializer {
    public static final ResponsesRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ResponsesRequestSerializer responsesRequestSerializer = new ResponsesRequestSerializer();
        INSTANCE = responsesRequestSerializer;
        // The 10 must equal the number of elements added below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimetec.reader.ai.client.OpenAiResponsesClient.ResponsesRequest", responsesRequestSerializer, 10);
        // This order fixes the indices used in childSerializers(), deserialize(), serialize() and the seen bits. Reordering means
        // changing all of them together.
        pluginGeneratedSerialDescriptor.addElement("model", false);
        // model, input and store are added with false, which marks them required in the
        // descriptor. The other seven are optional.
        pluginGeneratedSerialDescriptor.addElement("input", false);
        pluginGeneratedSerialDescriptor.addElement("instructions", true);
        pluginGeneratedSerialDescriptor.addElement("tools", true);
        pluginGeneratedSerialDescriptor.addElement("temperature", true);
        pluginGeneratedSerialDescriptor.addElement("top_p", true);
        pluginGeneratedSerialDescriptor.addElement("max_output_tokens", true);
        pluginGeneratedSerialDescriptor.addElement("reasoning", true);
        pluginGeneratedSerialDescriptor.addElement("stream", true);
        pluginGeneratedSerialDescriptor.addElement("store", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 1 and 3 of the lazy array are read, and getValue resolves each one on first
        // use.
        Lazy[] childSerializers = ResponsesRequest.childSerializers;
        // One serializer per index. Elements 2 to 7 are wrapped with BuiltinSerializersKt.getNullable to match their
        // nullable fields, and stream and store both use BooleanSerializer.INSTANCE.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[3].getValue()), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ReasoningConfigSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ResponsesRequest.childSerializers;
        boolean reading = true;
        ReasoningConfig reasoning = null;
        String model = null;
        List input = null;
        String instructions = null;
        List tools = null;
        Float temperature = null;
        Float topP = null;
        Integer maxOutputTokens = null;
        // Absent elements keep these start values: null for the nullable ones and false for stream
        // and store. Example: input holding only model and input gives seen = 1 | 2 = 3.
        int seen = 0;
        boolean stream = false;
        boolean store = false;
        // Elements may arrive in any order. The loop runs until the decoder reports the end, not a
        // fixed ten times.
        while (reading) {
            // Each index sets bit 1 << index in seen, so reading all ten elements gives 1023.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // model is read with decodeStringElement, not decodeNullableSerializableElement. Unlike the optional elements, it gets no
                    // previous value.
                    model = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // input goes through decodeSerializableElement with the current value, using the element-1 serializer
                    // from childSerializers.
                    input = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), input);
                    seen |= 2;
                    break;
                case 2:
                    instructions = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, instructions);
                    seen |= 4;
                    break;
                case 3:
                    // Unlike input, tools is read with the nullable variant, so an explicit null
                    // is accepted here.
                    tools = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) childSerializers[3].getValue(), tools);
                    seen |= 8;
                    break;
                case 4:
                    temperature = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, temperature);
                    seen |= 16;
                    break;
                case 5:
                    topP = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, FloatSerializer.INSTANCE, topP);
                    seen |= 32;
                    break;
                case 6:
                    maxOutputTokens = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, maxOutputTokens);
                    seen |= 64;
                    break;
                case 7:
                    reasoning = (ReasoningConfig) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, ReasoningConfigSerializer.INSTANCE, reasoning);
                    seen |= 128;
                    break;
                case 8:
                    // stream and store are plain booleans read with decodeBooleanElement, so
                    // neither has a null form.
                    stream = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    store = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                default:
                    // Indices past 9 throw UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor receives seen first, then the values in index order.
        return new ResponsesRequest(seen, model, input, instructions, tools, temperature, topP, maxOutputTokens, reasoning, stream, store);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResponsesRequest value2 = (ResponsesRequest) value;
        // getClass acts as a null check on the value before any output starts.
        value2.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ResponsesRequest.childSerializers;
        String str = value2.model;
        boolean z = value2.stream;
        ReasoningConfig reasoningConfig = value2.reasoning;
        Integer num = value2.maxOutputTokens;
        Float f = value2.topP;
        Float f2 = value2.temperature;
        List list = value2.tools;
        String str2 = value2.instructions;
        // model and input are written without a check, as required elements.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, str);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), value2.input);
        // Each optional element is written when the format asks for defaults or the value is not
        // null. Otherwise a null value is left out of the output entirely.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || str2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || list != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) childSerializers[3].getValue(), list);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || f2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, f2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || f != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, FloatSerializer.INSTANCE, f);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || num != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, num);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || reasoningConfig != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, ReasoningConfigSerializer.INSTANCE, reasoningConfig);
        }
        // stream is written only when true unless defaults are requested, so false and absent look
        // the same in the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || z) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 8, z);
        }
        // store is written even when false, in line with its required marking in the descriptor.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 9, value2.store);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
