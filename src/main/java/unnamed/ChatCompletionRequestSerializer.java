/*
 * Converts a chat completion request to and from any kotlinx.serialization format through one
 * descriptor of seven elements, built once when the class loads. Both directions take the
 * serializers for messages and tools from ChatCompletionRequest.$childSerializers, at slots 1 and
 * 5, so the two directions use the same ones. Reading accepts the elements in any order and
 * gathers them into locals plus a presence bitmask, then builds the request in a single
 * constructor call. Writing always emits model and messages, and each of the rest only when
 * needed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

import kotlin.Lazy;

import java.util.List;

/**
 * The generated serializer of ChatCompletionRequest, the OpenAI-style /chat/completions body.
 * model and messages are required; the other five are optional and left out while they hold their
 * defaults (null, or false for stream). The wire names of maxTokens and reasoningEffort are the
 * API's snake_case ones.
 */
public final class ChatCompletionRequestSerializer implements GeneratedSerializer {
    public static final ChatCompletionRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor below is given this same instance, so the instance has to exist before
        // the descriptor is built.
        ChatCompletionRequestSerializer instance = new ChatCompletionRequestSerializer();
        INSTANCE = instance;
        // The element count is seven, and each addElement fixes an element's index by its order.
        // Those indices must match the switch cases in deserialize and the encode calls in
        // serialize, and the boolean marks an element as optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brimetec.reader.ai.client.ChatCompletionRequest", instance, 7);
        generated.addElement("model", false);
        generated.addElement("messages", false);
        generated.addElement("temperature", true);
        generated.addElement("max_tokens", true);
        generated.addElement("reasoning_effort", true);
        generated.addElement("tools", true);
        generated.addElement("stream", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 1 and 5 of the lazy array are read here. The other elements use built-in
        // serializers, and the optional ones are wrapped as nullable so that a null value survives
        // a round trip.
        Lazy[] lazies = ChatCompletionRequest.$childSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                (KSerializer) lazies[1].getValue(),
                BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) lazies[5].getValue()),
                BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazies = ChatCompletionRequest.$childSerializers;
        // Bit i is set once element i is read; ChatCompletionRequest checks the required bits.
        int seen = 0;
        // Each local starts at the value an absent element leaves behind: null for the objects and
        // false for stream.
        String model = null;
        List messages = null;
        Float temperature = null;
        Integer maxTokens = null;
        String reasoningEffort = null;
        List tools = null;
        boolean stream = false;
        while (true) {
            // Each call yields the index of the next element found in the input, so elements are
            // handled in whatever order they arrive. An element that is absent is never visited.
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    model = input.decodeStringElement(desc, 0);
                    // For example, input holding only model, messages and stream leaves seen = 1 |
                    // 2 | 64 = 67.
                    seen |= 1;
                    break;
                case 1:
                    // The value read so far is passed in as the previous value for the element,
                    // which is null unless the element has already appeared.
                    messages = (List) input.decodeSerializableElement(desc, 1, (KSerializer) lazies[1].getValue(), messages);
                    seen |= 2;
                    break;
                case 2:
                    temperature = (Float) input.decodeNullableSerializableElement(desc, 2, FloatSerializer.INSTANCE, temperature);
                    seen |= 4;
                    break;
                case 3:
                    maxTokens = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, maxTokens);
                    seen |= 8;
                    break;
                case 4:
                    reasoningEffort = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, reasoningEffort);
                    seen |= 16;
                    break;
                case 5:
                    tools = (List) input.decodeNullableSerializableElement(desc, 5, (KSerializer) lazies[5].getValue(), tools);
                    seen |= 32;
                    break;
                case 6:
                    stream = input.decodeBooleanElement(desc, 6);
                    seen |= 64;
                    break;
                default:
                    // Any index outside 0..6 is an element the descriptor does not declare.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after DECODE_DONE, once every element present has been
        // consumed.
        input.endStructure(desc);
        // seen goes first so the request can tell which optional elements were actually present in
        // the input.
        return new ChatCompletionRequest(seen, model, messages, temperature, maxTokens, reasoningEffort, tools, stream);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ChatCompletionRequest request = (ChatCompletionRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazies = ChatCompletionRequest.$childSerializers;
        // model and messages have no default check, so they are written on every call.
        output.encodeStringElement(desc, 0, request.model);
        output.encodeSerializableElement(desc, 1, (KSerializer) lazies[1].getValue(), request.messages);
        // An optional element is written when it differs from its default or the format asks for
        // defaults.
        if (output.shouldEncodeElementDefault(desc, 2) || request.temperature != null) {
            output.encodeNullableSerializableElement(desc, 2, FloatSerializer.INSTANCE, request.temperature);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || request.maxTokens != null) {
            output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, request.maxTokens);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || request.reasoningEffort != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, request.reasoningEffort);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || request.tools != null) {
            output.encodeNullableSerializableElement(desc, 5, (KSerializer) lazies[5].getValue(), request.tools);
        }
        // stream is tested for true rather than for null because its default is false. A false
        // stream is therefore omitted unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(desc, 6) || request.stream) {
            output.encodeBooleanElement(desc, 6, request.stream);
        }
        output.endStructure(desc);
    }
}
