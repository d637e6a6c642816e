package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json

/**
 * A file attached to a chat message. A message's attachmentsJson column holds a JSON list of
 * these: the type ("image" or "text_file"), the file's original name (null when unknown), its
 * path under the app's files directory and its MIME type (null when unknown).
 */
data class Attachment(
    @JvmField val type: String,
    @JvmField val name: String?,
    @JvmField val path: String,
    @JvmField val mimeType: String?,
) {
    companion object : AttachmentParser() {
        /** The Json that attachment lists are written and read with; unknown keys are skipped. */
        @JvmField
        val json: Json = Json { ignoreUnknownKeys = true }

        fun serializer(): KSerializer<Attachment> = AttachmentSerializer

        /** The attachments stored in an attachmentsJson value (see [AttachmentParser.parse]). */
        fun parseList(text: String?): List<Attachment> = AttachmentParser.parse(text)
    }
}

/** Writes an [Attachment] as an object with the keys type, name, path and mimeType. */
internal object AttachmentSerializer : KSerializer<Attachment> {
    private val optionalString = String.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.Attachment") {
        element("type", String.serializer().descriptor)
        element("name", optionalString.descriptor, isOptional = true)
        element("path", String.serializer().descriptor)
        element("mimeType", optionalString.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: Attachment) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
            // A null name or MIME type is left out rather than written as null.
            if (value.name != null) encodeSerializableElement(descriptor, 1, optionalString, value.name)
            encodeStringElement(descriptor, 2, value.path)
            if (value.mimeType != null) encodeSerializableElement(descriptor, 3, optionalString, value.mimeType)
        }
    }

    override fun deserialize(decoder: Decoder): Attachment =
        decoder.decodeStructure(descriptor) {
            var type: String? = null
            var name: String? = null
            var path: String? = null
            var mimeType: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> type = decodeStringElement(descriptor, 0)
                    1 -> name = decodeSerializableElement(descriptor, 1, optionalString)
                    2 -> path = decodeStringElement(descriptor, 2)
                    3 -> mimeType = decodeSerializableElement(descriptor, 3, optionalString)
                    else -> throw SerializationException("Unexpected attachment element $index")
                }
            }
            Attachment(
                type ?: throw SerializationException("Attachment without a type"),
                name,
                path ?: throw SerializationException("Attachment without a path"),
                mimeType,
            )
        }
}
