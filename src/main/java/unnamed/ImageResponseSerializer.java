/*
 * Reads and writes ImageResponse, whose single element is data at index 0. Static initialization
 * creates the one instance and a descriptor bound to it. Both directions get data's serializer
 * from ImageResponse.childSerializers[0] through getValue. Deserialize records in bit 0 of a mask
 * whether data was present and passes the mask with the list to ImageResponse's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The generated serializer of ImageResponse, an images-generation reply: one optional element,
 * data, read with the list serializer that ImageResponse.childSerializers holds.
 */
public final class ImageResponseSerializer implements GeneratedSerializer {
    public static final ImageResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ImageResponseSerializer instance = new ImageResponseSerializer();
        INSTANCE = instance;
        // The last argument is the element count, which is one here.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.brimetec.reader.ai.client.OpenAiMediaClient.ImageResponse", instance, 1);
        // true marks data as optional, so a reply with no data key still decodes, with a mask of 0
        // and a null list.
        generated.addElement("data", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) ImageResponse.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // seen is a bitmask of the elements decoded; bit 0 stands for data.
        int seen = 0;
        List data = null;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index != 0) {
                // Any index other than 0 raises UnknownFieldException.
                throw new UnknownFieldException(index);
            }
            // The list read so far is passed in as the previous value for the decoder.
            data = (List) input.decodeSerializableElement(desc, 0, (KSerializer) ImageResponse.childSerializers[0].getValue(), data);
            seen |= 1;
        }
        // endStructure closes the object after DECODE_DONE and must match the earlier
        // beginStructure.
        input.endStructure(desc);
        // For example, {"data":[...]} yields a mask of 1 and that list, while {} yields a mask of
        // 0 and null.
        return new ImageResponse(seen, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value is cast to ImageResponse, so any other object throws ClassCastException.
        ImageResponse response = (ImageResponse) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // data is left out while it is the empty default, unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(response.data, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 0, (KSerializer) ImageResponse.childSerializers[0].getValue(), response.data);
        }
        output.endStructure(desc);
    }
}
