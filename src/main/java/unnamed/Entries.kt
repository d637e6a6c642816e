/*
 * Turns the stored custom-theme text back into CustomReaderTheme objects. decode parses it with
 * the lenient Json instance and a list serializer wrapped around the hand-written element
 * serializer. Blank or unparsable text falls back to an empty list. The descriptor fixes field
 * indexes 0 to 4, and serialize and deserialize must use the same indexes for a value to
 * round-trip.
 */
package unnamed

import com.brimetec.reader.core.datastore.CustomReaderTheme
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json

/**
 * The JSON codec of the custom reader themes list (SettingsKeys.CUSTOM_THEMES): a JSON array of
 * {id, name, backgroundColor, textColor, accentColor} objects.
 */
object Entries {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    @JvmField
    val serializer: KSerializer<List<CustomReaderTheme>> = ListSerializer(CustomReaderThemeSerializer)

    /** The stored list; no value, or a value that does not parse, is an empty list. */
    @JvmStatic
    fun decode(stored: String?): List<CustomReaderTheme> {
        if (stored.isNullOrBlank()) return emptyList()
        // runCatching turns any parse or shape error, such as a string where a number belongs,
        // into an empty list instead of an exception.
        return runCatching { json.decodeFromString(serializer, stored) }.getOrDefault(emptyList())
    }
}

/** CustomReaderTheme's serializer, written out as the serialization plugin would generate it. */
object CustomReaderThemeSerializer : KSerializer<CustomReaderTheme> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.brimetec.reader.core.datastore.CustomReaderTheme") {
            // Element order sets the indexes used below: id 0, name 1, backgroundColor 2,
            // textColor 3 and accentColor 4.
            element<Long>("id")
            element<String>("name")
            element<Int>("backgroundColor")
            element<Int>("textColor")
            element<Int>("accentColor")
        }

    override fun serialize(encoder: Encoder, value: CustomReaderTheme) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            encodeIntElement(descriptor, 2, value.backgroundColor)
            encodeIntElement(descriptor, 3, value.textColor)
            encodeIntElement(descriptor, 4, value.accentColor)
        }
    }

    override fun deserialize(decoder: Decoder): CustomReaderTheme =
        decoder.decodeStructure(descriptor) {
            // Fields absent from the JSON keep these defaults, so {"id":5} decodes to id 5, an
            // empty name and all three colours 0.
            var id = 0L
            var name = ""
            var background = 0
            var text = 0
            var accent = 0
            // Indexes arrive in the order the keys appear, until DECODE_DONE.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> id = decodeLongElement(descriptor, 0)
                    1 -> name = decodeStringElement(descriptor, 1)
                    2 -> background = decodeIntElement(descriptor, 2)
                    3 -> text = decodeIntElement(descriptor, 3)
                    4 -> accent = decodeIntElement(descriptor, 4)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            CustomReaderTheme(id, name, background, text, accent)
        }
}
