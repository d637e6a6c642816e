/*
 * Represents one model-requested tool call and converts it to and from an object with three string
 * fields: id, name and arguments. The companion's serializer() hands out ToolCallInfoSerializer,
 * whose descriptor fixes element indices 0 to 2. serialize writes all three fields in that order.
 * deserialize accepts them in any order but requires each one.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A tool call the model asked for: the call's id, the tool's name and its arguments as the JSON
 * text the model streamed. A message's toolCallsJson column holds a JSON list of these.
 */
data class ToolCallInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val arguments: String,
) {
    companion object {
        /**
         * Gives callers the hand-written serializer through the same call a serializable class
         * offers.
         */
        fun serializer(): KSerializer<ToolCallInfo> = ToolCallInfoSerializer
    }
}

/** Writes a [ToolCallInfo] as an object with the keys id, name and arguments. */
internal object ToolCallInfoSerializer : KSerializer<ToolCallInfo> {
    /**
     * These element indices 0, 1 and 2 must match those used by serialize and deserialize.
     * Reordering one without the others swaps fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.ToolCallInfo") {
        element("id", String.serializer().descriptor)
        element("name", String.serializer().descriptor)
        element("arguments", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: ToolCallInfo) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            encodeStringElement(descriptor, 2, value.arguments)
        }
    }

    override fun deserialize(decoder: Decoder): ToolCallInfo =
        decoder.decodeStructure(descriptor) {
            var id: String? = null
            var name: String? = null
            var arguments: String? = null
            // Loops until DECODE_DONE, so keys may arrive in any order, and a repeated key keeps
            // its last value.
            while (true) {
                // Any index other than 0 to 2 throws instead of being skipped.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> id = decodeStringElement(descriptor, 0)
                    1 -> name = decodeStringElement(descriptor, 1)
                    2 -> arguments = decodeStringElement(descriptor, 2)
                    else -> throw SerializationException("Unexpected tool call element $index")
                }
            }
            // A missing key throws instead of defaulting. For example, an object with only id and
            // name fails because it has no arguments.
            ToolCallInfo(
                id ?: throw SerializationException("Tool call without an id"),
                name ?: throw SerializationException("Tool call without a name"),
                arguments ?: throw SerializationException("Tool call without arguments"),
            )
        }
}
