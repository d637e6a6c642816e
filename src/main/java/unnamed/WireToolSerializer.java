/*
 * Encodes and decodes WireTool as a structure with one required element, functionDeclarations,
 * using the list serializer held lazily in slot 0 of WireTool.childSerializers. deserialize reads
 * element indices until -1, collects a seen bitmask and passes it to the WireTool constructor,
 * which decides what a missing element means. serialize always writes the single element. The
 * descriptor is built once in the static initializer, after INSTANCE, because the descriptor's
 * constructor takes that instance.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.Lazy;

import java.util.List;

public final class WireToolSerializer implements GeneratedSerializer {
    public static final WireToolSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] serializers = WireTool.childSerializers;
        List list = null;
        boolean decoding = true;
        int seen = 0;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The list decoded so far is passed as the previous value, so a repeated element
                // reaches the list serializer together with the earlier result.
                list = (List)beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer)serializers[0].getValue(), list);
                seen |= 1;
            } else {
                // Any index other than 0 or -1 aborts decoding before endStructure.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        return new WireTool(seen, list);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object obj) {
        WireTool wireTool = (WireTool)obj;
        wireTool.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeSerializableElement(descriptor2, 0, (KSerializer)WireTool.childSerializers[0].getValue(), wireTool.functionDeclarations);
        beginStructure.endStructure(descriptor2);
    }

    static {
        INSTANCE = new WireToolSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brimetec.reader.ai.client.GeminiClient.WireTool", INSTANCE, 1);
        // false marks the element as not optional.
        serialDescriptor.addElement("functionDeclarations", false);
        descriptor = serialDescriptor;
    }

    /**
     * Reading the Lazy here builds the list serializer if it has not been built yet.
     */
    public KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer)WireTool.childSerializers[0].getValue()};
    }
}
