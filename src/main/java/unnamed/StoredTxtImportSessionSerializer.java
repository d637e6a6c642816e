package unnamed;

/**
 * Serializes SessionDocument as five elements in fixed index order: id, sourceName,
 * suggestedTitle, charsetName, selectedRule.
 */
public final class StoredTxtImportSessionSerializer implements ChildSerializing {
    private static final SchemaDescriptor descriptor;
    public static final StoredTxtImportSessionSerializer INSTANCE;

    @Override
    public final ValueSerializer[] childSerializers() {
        // The array order must match the descriptor indices. Only index 4 accepts null.
        ValueSerializer StringSerializerResult = BrushFactory.nullable(ParseConfigSerializer.INSTANCE);

        ValueSerializer[] ksTab = new ValueSerializer[5];
        TextSerializer StringHereMasterIntact = TextSerializer.INSTANCE;
        ksTab[0] = StringHereMasterIntact;
        ksTab[1] = StringHereMasterIntact;
        ksTab[2] = StringHereMasterIntact;
        ksTab[3] = StringHereMasterIntact;
        ksTab[4] = StringSerializerResult;

        return ksTab;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        String id;
        String sourceName;
        String suggestedTitle;
        String charsetName;
        boolean keepGoing;
        ParseConfig currentRule;
        int decision;

        SchemaDescriptor localDescriptor = descriptor;
        StructureDecoder incomingData = decoder.beginStructure(localDescriptor);

        SessionDocument decodedSessionDocument = null;

        id = null;
        sourceName = null;
        suggestedTitle = null;
        charsetName = null;
        currentRule = null;
        keepGoing = true;
        // Bit n is set when element n is read; reading all five gives 31, and the mask is passed
        // to SessionDocument.
        decision = 0;

        while (keepGoing) {
            int nextIndex = incomingData.decodeElementIndex(localDescriptor);

            switch (nextIndex) {
                // -1 ends the structure.
                case -1:
                    keepGoing = false;
                    break;

                case 0:
                    id = incomingData.decodeString(localDescriptor, 0);
                    decision |= 1;
                    break;

                case 1:
                    sourceName = incomingData.decodeString(localDescriptor, 1);
                    decision |= 2;
                    break;

                case 2:
                    suggestedTitle = incomingData.decodeString(localDescriptor, 2);
                    decision |= 4;
                    break;

                case 3:
                    charsetName = incomingData.decodeString(localDescriptor, 3);
                    decision |= 8;
                    break;

                case 4:
                    // The value already decoded is passed in, so a repeated element is decoded
                    // against it.
                    currentRule = (ParseConfig) incomingData.decodeNullable(localDescriptor, 4, ParseConfigSerializer.INSTANCE, currentRule);
                    decision |= 16;
                    break;

                default:
                    // An unknown index is reported; if that returns, null is returned without
                    // endStructure.
                    SerializationErrors.unknownIndex(nextIndex);
                    return decodedSessionDocument;
            }
        }

        incomingData.endStructure(localDescriptor);
        return new SessionDocument(decision, id, sourceName, suggestedTitle, charsetName, currentRule);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        Object decodedSessionDocument = value;
        SessionDocument tempDecodedSessionDocument = (SessionDocument) decodedSessionDocument;
        // A null value throws NullPointerException here.
        tempDecodedSessionDocument.getClass();
        SchemaDescriptor SerialSoupDescriptor = descriptor;
        StructureEncoder SoupEncoder = encoder.beginStructure(SerialSoupDescriptor);
        // All five elements are always written, in descriptor order, and selectedRule may be null.
        SoupEncoder.encodeString(SerialSoupDescriptor, 0, tempDecodedSessionDocument.id);
        SoupEncoder.encodeString(SerialSoupDescriptor, 1, tempDecodedSessionDocument.sourceName);
        SoupEncoder.encodeString(SerialSoupDescriptor, 2, tempDecodedSessionDocument.suggestedTitle);
        SoupEncoder.encodeString(SerialSoupDescriptor, 3, tempDecodedSessionDocument.charsetName);

        SoupEncoder.encodeNullable(SerialSoupDescriptor, 4, ParseConfigSerializer.INSTANCE, tempDecodedSessionDocument.selectedRule);

        SoupEncoder.endStructure(SerialSoupDescriptor);
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        SchemaDescriptor localDescriptor = descriptor;
        return localDescriptor;
    }

    static {
        StoredTxtImportSessionSerializer stsx = new StoredTxtImportSessionSerializer();
        INSTANCE = stsx;

        // The element count 5 must equal the number of addElement calls below, and each element is
        // added with the flag false.
        GeneratedDescriptor localPluginGeneratedSerialDescriptor = new GeneratedDescriptor(
                "com.brimetec.reader.feature.importer.StoredTxtImportSession", stsx, 5);
        localPluginGeneratedSerialDescriptor.addElement("id", false);

        boolean booleanHere = false;

        localPluginGeneratedSerialDescriptor.addElement("sourceName", booleanHere);
        localPluginGeneratedSerialDescriptor.addElement("suggestedTitle", booleanHere);
        localPluginGeneratedSerialDescriptor.addElement("charsetName", booleanHere);
        localPluginGeneratedSerialDescriptor.addElement("selectedRule", booleanHere);

        descriptor = localPluginGeneratedSerialDescriptor;
    }
}
