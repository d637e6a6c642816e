/*
 * Reads and writes EmbedResponse as a structure with one optional element, values. The list
 * serializer for it is held lazily in EmbedResponse.lazySerializers[0]. The static block builds
 * the descriptor once, and getDescriptor, deserialize and serialize all share it. Decoding loops
 * over element indexes until the decoder reports the end. Encoding skips values when it equals an
 * empty list, unless the format asks for defaults.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Embedding 序列化器
 */
public final class EmbeddingSerializer implements GeneratedSerializer {
    public static final EmbeddingSerializer INSTANCE = new EmbeddingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated =
                new PluginGeneratedSerialDescriptor(
                        "com.brimetec.reader.ai.client.GeminiClient.EmbedResponse.Embedding",
                        INSTANCE,
                        1);
        // The true flag marks values as optional, so input without it still decodes.
        generated.addElement("values", true);
        descriptor = generated;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Goes through the Lazy, so the list serializer is built only on first use and reused
        // afterwards.
        return new KSerializer[]{(KSerializer) EmbedResponse.lazySerializers[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazyKSerializerArr = EmbedResponse.lazySerializers;
        int reading = 1;
        int seenMask = 0;
        List values = null;
        while (reading != 0) {
            // -1 is the decoder's done marker; any index other than 0 is a field this descriptor
            // does not declare.
            int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    // Passes the list read so far as the old value, so a repeated values key
                    // reaches the serializer together with what came before.
                    values = (List) beginStructure.decodeSerializableElement(
                            serialDescriptor, 0, (KSerializer) lazyKSerializerArr[0].getValue(), values);
                    // Bit 0 records that values was read. With no values key the mask stays 0 and
                    // values stays null.
                    seenMask |= 1;
                } else {
                    throw new UnknownFieldException(elementIndex);
                }
            } else {
                reading = 0;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new EmbedResponse(seenMask, values);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        EmbedResponse value = (EmbedResponse) obj;
        List values = value.values;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazyKSerializerArr = EmbedResponse.lazySerializers;
        // areEqual calls values.equals, so any empty List matches EmptyList and is skipped, while
        // a null values is not equal and is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(
                values, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(
                    serialDescriptor, 0, (KSerializer) lazyKSerializerArr[0].getValue(), values);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
