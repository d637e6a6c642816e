/*
 * Writes and reads a base response with two optional elements: an int status code at index 0 and a
 * nullable string message at index 1. deserialize records which indices arrived in a bitmask that
 * it passes to the response constructor. serialize writes each element only when it differs from
 * its default or the format asks for defaults. The descriptor and the single INSTANCE are built
 * once when the class loads.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MiniMaxBaseResponseSerializer implements GeneratedSerializer {
    public static final MiniMaxBaseResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MiniMaxBaseResponseSerializer miniMaxBaseResponseSerializer = new MiniMaxBaseResponseSerializer();
        INSTANCE = miniMaxBaseResponseSerializer;
        // The count 2 must match the number of addElement calls. The true flag marks each element
        // optional, so input may leave it out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brimetec.reader.ai.client.OpenAiMediaClient.MiniMaxBaseResponse", miniMaxBaseResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("status_code", true);
        pluginGeneratedSerialDescriptor.addElement("status_msg", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: an int at 0 and a nullable string at 1.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // An element that never appears keeps its start value: 0 for the code and null for the
        // message. For an empty object, seen stays 0.
        int statusCode = 0;
        String statusMsg = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                statusMsg = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, statusMsg);
                // Bit 2 marks the message as read and bit 1 the code, so reading both gives seen =
                // 3.
                seen |= 2;
            } else {
                statusCode = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask, then the message, then the code.
        return new MiniMaxBaseResponse(seen, statusMsg, statusCode);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MiniMaxBaseResponse value2 = (MiniMaxBaseResponse) value;
        value2.getClass();
        String str = value2.statusMsg;
        int i = value2.statusCode;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A code of 0 is left out unless shouldEncodeElementDefault says otherwise. A zero code
        // with a null message can therefore encode as an empty structure.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || i != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, i);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || str != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
