package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A chapter rule of the TXT import: [pattern] is a regex that matches the heading lines
 * (FontResolver.splitSections runs it with MULTILINE). Only [enabled] rules with a non-blank
 * pattern are tried when the best split is picked. An import session lists its rules, and a rule
 * is picked by [id].
 */
data class ParseConfig(
    @JvmField val id: Long,
    @JvmField val pattern: String,
    @JvmField val enabled: Boolean,
) {
    /** The user's own regex (the custom-regex field of the import preview), not a listed rule. */
    constructor(pattern: String) : this(CUSTOM_ID, pattern, true)

    companion object {
        /** The id of a rule made from the user's own regex. */
        const val CUSTOM_ID: Long = -1L
    }
}

/** ParseConfig's serializer (a session's selectedRule in its stored JSON): {id, pattern, enabled}. */
object ParseConfigSerializer : KSerializer<ParseConfig> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.ParseConfig") {
        element<Long>("id")
        element<String>("pattern")
        element<Boolean>("enabled")
    }

    override fun serialize(encoder: Encoder, value: ParseConfig) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.pattern)
            encodeBooleanElement(descriptor, 2, value.enabled)
        }
    }

    override fun deserialize(decoder: Decoder): ParseConfig =
        decoder.decodeStructure(descriptor) {
            var id = ParseConfig.CUSTOM_ID
            var pattern = ""
            var enabled = true
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> id = decodeLongElement(descriptor, 0)
                    1 -> pattern = decodeStringElement(descriptor, 1)
                    2 -> enabled = decodeBooleanElement(descriptor, 2)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            ParseConfig(id, pattern, enabled)
        }
}
