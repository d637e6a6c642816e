/*
 * Reads and writes persona lore entries with kotlinx.serialization through a five-element
 * descriptor: name, content, enabled, constant and keys, at indices 0 to 4. Deserializing collects
 * whatever elements arrive, in any order, and records which ones were seen in a bit mask handed to
 * the entry's constructor. Serializing always writes content and leaves the other elements out
 * when they hold their default values, unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PersonaLoreEntrySerializer implements GeneratedSerializer {
    public static final PersonaLoreEntrySerializer INSTANCE;
    /**
     * Built once in the static block; its element indices are the numbers used by both deserialize
     * and serialize.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = PersonaLoreEntry.lazySerializers;
        StringSerializer textSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor: two strings, two booleans, then the lazily created
        // serializer for keys, kept in slot 4 of PersonaLoreEntry.lazySerializers.
        return new KSerializer[]{textSerializer, textSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) lazySerializers[4].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor layout = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(layout);
        Lazy[] lazySerializers = PersonaLoreEntry.lazySerializers;
        // Bit n is set once element n is read. For example, input carrying only content and keys
        // gives 2 | 16 = 18.
        int seenMask = 0;
        String name = null;
        String content = null;
        List keys = null;
        boolean enabled = false;
        boolean constant = false;
        boolean reading = true;
        while (reading) {
            // The loop ends when decodeElementIndex returns -1; any index above 4 throws
            // UnknownFieldException.
            int elementIndex = beginStructure.decodeElementIndex(layout);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            if (elementIndex != 3) {
                                if (elementIndex == 4) {
                                    // The keys read so far are passed in, so a repeated keys
                                    // element can be merged with the earlier one as the decoder
                                    // permits.
                                    keys = (List) beginStructure.decodeSerializableElement(layout, 4, (KSerializer) lazySerializers[4].getValue(), keys);
                                    seenMask |= 16;
                                } else {
                                    throw new UnknownFieldException(elementIndex);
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
        // Constructor order differs from element order: the two booleans come before keys.
        return new PersonaLoreEntry(seenMask, name, content, enabled, constant, keys);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PersonaLoreEntry value = (PersonaLoreEntry) obj;
        value.getClass();
        SerialDescriptor layout = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(layout);
        Lazy[] lazySerializers = PersonaLoreEntry.lazySerializers;
        String name = value.name;
        // Optional elements are written only when they differ from their defaults
        if (beginStructure.shouldEncodeElementDefault(layout, 0) || !Intrinsics.areEqual(name, "")) {
            beginStructure.encodeStringElement(layout, 0, name);
        }
        // Content is the one required element and is always written.
        beginStructure.encodeStringElement(layout, 1, value.content);
        // An enabled value of true is left out; false is always written.
        if (beginStructure.shouldEncodeElementDefault(layout, 2) || !value.enabled) {
            beginStructure.encodeBooleanElement(layout, 2, value.enabled);
        }
        // Likewise, constant is written only when false or when defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(layout, 3) || !value.constant) {
            beginStructure.encodeBooleanElement(layout, 3, value.constant);
        }
        // Keys are skipped when they equal the empty list.
        if (beginStructure.shouldEncodeElementDefault(layout, 4) || !Intrinsics.areEqual(value.keys, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(layout, 4, (KSerializer) lazySerializers[4].getValue(), value.keys);
        }
        beginStructure.endStructure(layout);
    }

    static {
        PersonaLoreEntrySerializer personaLoreEntrySerializer = new PersonaLoreEntrySerializer();
        INSTANCE = personaLoreEntrySerializer;
        // The 5 is the element count; the true flag in each addElement call marks that element
        // optional, leaving content as the only required one.
        PluginGeneratedSerialDescriptor generatedLayout = new PluginGeneratedSerialDescriptor("com.brimetec.reader.core.database.entity.PersonaLoreEntry", personaLoreEntrySerializer, 5);
        generatedLayout.addElement("name", true);
        generatedLayout.addElement("content", false);
        generatedLayout.addElement("enabled", true);
        generatedLayout.addElement("constant", true);
        generatedLayout.addElement("keys", true);
        descriptor = generatedLayout;
    }
}
