/*
 * Converts a streamed delta object with three optional, nullable string fields to and from a
 * DeltaPayload through kotlinx.serialization. Decoding loops over whatever element indices the
 * format reports, keeps the last value for each field, and builds a bitmask of the fields that
 * appeared. Encoding writes a field only when it is non-null or when the format asks for defaults.
 * The shared static descriptor fixes the serial names and indices that both directions rely on.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeltaSerializer2 implements GeneratedSerializer {
    public static final DeltaSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: type, text, partial_json, each allowing
        // null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 1 marks type, 2 marks text and 4 marks partial_json; input that carries only text
        // and partial_json ends with seen equal to 6.
        int seen = 0;
        String type = null;
        String text = null;
        String partialJson = null;
        while (reading) {
            // A value of -1 ends the structure; other indices arrive in whatever order the input
            // lists the fields.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // A repeated key leaves the later value, and its bit simply stays set.
                        partialJson = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, partialJson);
                        seen |= 4;
                    } else {
                        text = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, text);
                        seen |= 2;
                    }
                } else {
                    type = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, type);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // endStructure runs before the result is built; the mask goes to the constructor with the
        // three values, null for any absent field.
        return new DeltaPayload(seen, type, text, partialJson);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeltaPayload payload = (DeltaPayload) obj;
        payload.getClass();
        String partialJson = payload.partialJson;
        String text = payload.text;
        String type = payload.type;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null field is skipped unless the format asks for defaults, in which case null is
        // written explicitly.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || type != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, type);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || text != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, text);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || partialJson != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, partialJson);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor takes this
        // serializer as an argument.
        DeltaSerializer2 deltaSerializer2 = new DeltaSerializer2();
        INSTANCE = deltaSerializer2;
        PluginGeneratedSerialDescriptor pa = new PluginGeneratedSerialDescriptor("com.brimetec.reader.ai.client.ClaudeStreamAccumulator.BlockDelta.Delta", deltaSerializer2, 3);
        // The true flag marks each element optional, so input that lacks the key still decodes,
        // leaving that value null.
        pa.addElement("type", true);
        pa.addElement("text", true);
        pa.addElement("partial_json", true);
        descriptor = pa;
    }
}
