/*
 * kotlinx.serialization serializer for StoredTxtImportSession, used through the singleton
 * INSTANCE, whose descriptor is built once in the static block. deserialize accepts elements in
 * whatever order the decoder yields them until it signals the end, records which arrived in a bit
 * mask and hands that mask with the values to the session constructor. serialize writes all five
 * elements in index order, including a null selectedRule. childSerializers, deserialize and
 * serialize all use the same index-to-serializer mapping, so adding or reordering a field means
 * changing all three together with the descriptor.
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

/**
 * Serializes StoredTxtImportSession as five elements in fixed index order: id, sourceName,
 * suggestedTitle, charsetName, selectedRule.
 */
public final class StoredTxtImportSessionSerializer implements GeneratedSerializer {
    /**
     * Built once in the static initializer and shared by every encode and decode call.
     */
    private static final SerialDescriptor descriptor;
    public static final StoredTxtImportSessionSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // Index 4 uses the nullable ParseConfig serializer, so a null rule is a legal value.
        KSerializer StringSerializerResult = BuiltinSerializersKt.getNullable(ParseConfigSerializer.INSTANCE);

        // Array order must match the descriptor's element indices.
        KSerializer[] ksTab = new KSerializer[5];
        StringSerializer StringHereMasterIntact = StringSerializer.INSTANCE;
        ksTab[0] = StringHereMasterIntact;
        ksTab[1] = StringHereMasterIntact;
        ksTab[2] = StringHereMasterIntact;
        ksTab[3] = StringHereMasterIntact;
        ksTab[4] = StringSerializerResult;

        return ksTab;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String id;
        String sourceName;
        String suggestedTitle;
        String charsetName;
        boolean keepGoing;
        ParseConfig currentRule;
        int decision;

        SerialDescriptor localDescriptor = descriptor;
        // Every read goes through this composite decoder, which must be closed with endStructure
        // after the loop.
        CompositeDecoder incomingData = decoder.beginStructure(localDescriptor);

        StoredTxtImportSession decodedSessionDocument = null;

        id = null;
        sourceName = null;
        suggestedTitle = null;
        charsetName = null;
        currentRule = null;
        keepGoing = true;
        // Bit n is set when element n is read; reading all five gives 31, and the mask is passed
        // to StoredTxtImportSession.
        decision = 0;

        while (keepGoing) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; a format may deliver indices
            // in any order or leave some out.
            int nextIndex = incomingData.decodeElementIndex(localDescriptor);

            switch (nextIndex) {
                case -1:
                    keepGoing = false;
                    break;

                case 0:
                    id = incomingData.decodeStringElement(localDescriptor, 0);
                    decision |= 1;
                    break;

                case 1:
                    sourceName = incomingData.decodeStringElement(localDescriptor, 1);
                    decision |= 2;
                    break;

                case 2:
                    suggestedTitle = incomingData.decodeStringElement(localDescriptor, 2);
                    decision |= 4;
                    break;

                case 3:
                    charsetName = incomingData.decodeStringElement(localDescriptor, 3);
                    decision |= 8;
                    break;

                case 4:
                    // The rule read so far is passed as the previous value; an encoded null yields
                    // null.
                    currentRule = (ParseConfig) incomingData.decodeNullableSerializableElement(localDescriptor, 4, ParseConfigSerializer.INSTANCE, currentRule);
                    decision |= 16;
                    break;

                default:
                    // An unknown index throws UnknownFieldException.
                    throw new UnknownFieldException(nextIndex);
            }
        }

        incomingData.endStructure(localDescriptor);
        // Example: input with only id and charsetName gives mask 1 | 8 = 9, with the other three
        // values null.
        return new StoredTxtImportSession(decision, id, sourceName, suggestedTitle, charsetName, currentRule);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Object decodedSessionDocument = value;
        StoredTxtImportSession tempDecodedSessionDocument = (StoredTxtImportSession) decodedSessionDocument;
        // A null value fails here with NullPointerException before anything is written.
        tempDecodedSessionDocument.getClass();
        SerialDescriptor SerialSoupDescriptor = descriptor;
        CompositeEncoder SoupEncoder = encoder.beginStructure(SerialSoupDescriptor);
        SoupEncoder.encodeStringElement(SerialSoupDescriptor, 0, tempDecodedSessionDocument.id);
        SoupEncoder.encodeStringElement(SerialSoupDescriptor, 1, tempDecodedSessionDocument.sourceName);
        SoupEncoder.encodeStringElement(SerialSoupDescriptor, 2, tempDecodedSessionDocument.suggestedTitle);
        SoupEncoder.encodeStringElement(SerialSoupDescriptor, 3, tempDecodedSessionDocument.charsetName);

        // A null selectedRule goes through the nullable path, so the format decides how null
        // appears.
        SoupEncoder.encodeNullableSerializableElement(SerialSoupDescriptor, 4, ParseConfigSerializer.INSTANCE, tempDecodedSessionDocument.selectedRule);

        SoupEncoder.endStructure(SerialSoupDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        SerialDescriptor localDescriptor = descriptor;
        return localDescriptor;
    }

    static {
        StoredTxtImportSessionSerializer stsx = new StoredTxtImportSessionSerializer();
        INSTANCE = stsx;

        // Declares five elements under the serial name given here, which getDescriptor reports.
        PluginGeneratedSerialDescriptor localPluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.brimetec.reader.feature.importer.StoredTxtImportSession", stsx, 5);
        // The second argument, isOptional, is false for all five elements.
        localPluginGeneratedSerialDescriptor.addElement("id", false);

        boolean booleanHere = false;

        localPluginGeneratedSerialDescriptor.addElement("sourceName", booleanHere);
        localPluginGeneratedSerialDescriptor.addElement("suggestedTitle", booleanHere);
        localPluginGeneratedSerialDescriptor.addElement("charsetName", booleanHere);
        localPluginGeneratedSerialDescriptor.addElement("selectedRule", booleanHere);

        descriptor = localPluginGeneratedSerialDescriptor;
    }
}
