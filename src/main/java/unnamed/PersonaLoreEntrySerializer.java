package unnamed;

import java.util.List;

/**
 * Serializer for PersonaLoreEntry with elements name, content, enabled, constant, keys at indices
 * 0 to 4; these indices must match the addElement order below.
 */
public final class PersonaLoreEntrySerializer implements ChildSerializing {
    public static final PersonaLoreEntrySerializer INSTANCE;
    private static final SerialLayout descriptor;

    @Override
    public final SerialLayout getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] lazySerializers = PersonaLoreEntry.lazySerializers;
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        // Order mirrors element indices 0 to 4; the keys serializer is taken lazily from
        // PersonaLoreEntry.lazySerializers[4].
        return new ValueSerializer[]{textSerializer, textSerializer, FlagSerializer.INSTANCE, FlagSerializer.INSTANCE, (ValueSerializer) lazySerializers[4].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialLayout layout = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(layout);
        LazyValue[] lazySerializers = PersonaLoreEntry.lazySerializers;
        // Bit i is set when element i is read; for example, only name and enabled give 1|4 = 5.
        // The mask goes to the constructor along with the values.
        int seenMask = 0;
        String name = null;
        String content = null;
        List keys = null;
        boolean enabled = false;
        boolean constant = false;
        boolean reading = true;
        while (reading) {
            // -1 ends the structure; any index outside 0 to 4 is reported as unknown and null is
            // returned.
            int elementIndex = beginStructure.decodeElementIndex(layout);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            if (elementIndex != 3) {
                                if (elementIndex == 4) {
                                    // The previously decoded keys value is passed in as the old
                                    // value.
                                    keys = (List) beginStructure.decodeSerializableElement(layout, 4, (ValueSerializer) lazySerializers[4].getValue(), keys);
                                    seenMask |= 16;
                                } else {
                                    SerializationErrors.unknownIndex(elementIndex);
                                    return null;
                                }
                            } else {
                                constant = beginStructure.decodeBooleanElement(layout, 3);
                                seenMask |= 8;
                            }
                        } else {
                            enabled = beginStructure.decodeBooleanElement(layout, 2);
                            seenMask |= 4;
                        }
                    } else {
                        content = beginStructure.decodeStringElement(layout, 1);
                        seenMask |= 2;
                    }
                } else {
                    name = beginStructure.decodeStringElement(layout, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(layout);
        return new PersonaLoreEntry(seenMask, name, content, enabled, constant, keys);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        PersonaLoreEntry value = (PersonaLoreEntry) obj;
        value.getClass();
        SerialLayout layout = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(layout);
        LazyValue[] lazySerializers = PersonaLoreEntry.lazySerializers;
        String name = value.name;
        // Optional elements are written only when they differ from their defaults
        if (beginStructure.shouldEncodeElementDefault(layout) || !BrushFactory.areEqual(name, "")) {
            beginStructure.encodeStringElement(layout, 0, name);
        }
        // content is the one required element, so it is always written.
        beginStructure.encodeStringElement(layout, 1, value.content);
        // enabled and constant are written only when false, unless defaults are forced.
        if (beginStructure.shouldEncodeElementDefault(layout) || !value.enabled) {
            beginStructure.encodeBooleanElement(layout, 2, value.enabled);
        }
        if (beginStructure.shouldEncodeElementDefault(layout) || !value.constant) {
            beginStructure.encodeBooleanElement(layout, 3, value.constant);
        }
        // keys are omitted when equal to the shared empty list.
        if (beginStructure.shouldEncodeElementDefault(layout) || !BrushFactory.areEqual(value.keys, EmptyListInstance.INSTANCE)) {
            beginStructure.encodeSerializableElement(layout, 4, (ValueSerializer) lazySerializers[4].getValue(), value.keys);
        }
        beginStructure.endStructure(layout);
    }

    static {
        PersonaLoreEntrySerializer personaLoreEntrySerializer = new PersonaLoreEntrySerializer();
        INSTANCE = personaLoreEntrySerializer;
        // The serial name and the element order fix the encoded form; true marks an element
        // optional.
        GeneratedSerialLayout generatedLayout = new GeneratedSerialLayout("com.brimetec.reader.core.database.entity.PersonaLoreEntry", personaLoreEntrySerializer, 5);
        generatedLayout.addElement("name", true);
        generatedLayout.addElement("content", false);
        generatedLayout.addElement("enabled", true);
        generatedLayout.addElement("constant", true);
        generatedLayout.addElement("keys", true);
        descriptor = generatedLayout;
    }
}
