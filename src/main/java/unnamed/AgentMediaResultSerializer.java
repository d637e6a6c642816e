/*
 * Writes and reads AgentMediaResult as a six-element structure with kotlinx.serialization. The
 * static descriptor fixes the element order and names, and childSerializers gives one serializer
 * per index in that same order. deserialize fills local values by index and records in a bit mask
 * which ones arrived. serialize writes the fields back in index order and leaves out optional
 * fields that hold their default. The descriptor and INSTANCE are created together because the
 * descriptor refers to the serializer.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AgentMediaResultSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    public static final AgentMediaResultSerializer INSTANCE;

    static {
        AgentMediaResultSerializer f = new AgentMediaResultSerializer();
        INSTANCE = f;
        // Six elements; the boolean in each addElement marks the element optional, so status,
        // media_id and media_type may be missing from the input.
        PluginGeneratedSerialDescriptor pa = new PluginGeneratedSerialDescriptor("com.brimetec.reader.ai.media.AgentMediaResult", f, 6);
        pa.addElement("status", true);
        pa.addElement("media_kind", false);
        pa.addElement("media_id", true);
        pa.addElement("path", false);
        pa.addElement("media_type", true);
        pa.addElement("message", false);
        descriptor = pa;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor's indices: media_id is a nullable Long, media_type
        // is a nullable String, and the other four are plain strings.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit n of i is set when element n has been read. For input holding only media_kind, path
        // and message, i ends as 2 | 8 | 32 = 42. The mask goes to the AgentMediaResult
        // constructor together with the values.
        int i = 0;
        int more = 1;
        String str = null;
        String str2 = null;
        Long long_ = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        // Loops until the decoder returns -1 for no more elements; elements may arrive in any
        // order.
        while (more != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    more = 0;
                    break;
                case 0:
                    str = composite.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = composite.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // The value read so far is passed in as the previous value, and null is
                    // allowed for this element.
                    long_ = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, long_);
                    i |= 4;
                    break;
                case 3:
                    str3 = composite.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    str4 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str4);
                    i |= 16;
                    break;
                case 5:
                    str5 = composite.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                default:
                    // Any index outside 0..5 means the decoder met an element this descriptor does
                    // not know.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new AgentMediaResult(i, str, str2, long_, str3, str4, str5);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AgentMediaResult agentMediaResult = (AgentMediaResult) obj;
        // A null object fails here with NullPointerException before anything is written.
        agentMediaResult.getClass();
        String str = agentMediaResult.status;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // status is left out when it is empty, unless the format asks for default values to be
        // encoded.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !"".equals(str)) {
            composite.encodeStringElement(serialDescriptor, 0, str);
        }
        String str2 = agentMediaResult.mediaKind;
        String str3 = agentMediaResult.mediaType;
        Long l = agentMediaResult.mediaId;
        // media_kind, path and message have no default and are written every time.
        composite.encodeStringElement(serialDescriptor, 1, str2);
        // media_id and media_type are written only when they are non-null or when the format asks
        // for defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || l != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, l);
        }
        composite.encodeStringElement(serialDescriptor, 3, agentMediaResult.path);
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || str3 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str3);
        }
        composite.encodeStringElement(serialDescriptor, 5, agentMediaResult.message);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
