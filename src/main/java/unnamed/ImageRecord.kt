/*
 * Declares the images.json record and its hand-written serializer, which share the element indices
 * 0 to 5 set in the descriptor. Serialize writes the five numbered fields in order and adds label
 * only when it is non-null. Deserialize takes elements in whatever order the input gives, keeps
 * defaults for any it does not see, stops at DECODE_DONE and fails on other indices.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * One entry of a book's images.json (see CoverPathResolver): the image file's name inside the
 * book's directory, its two indices, its size in pixels and an optional label.
 */
class ImageRecord(
    @JvmField val fileName: String,
    @JvmField val primaryIndex: Int,
    @JvmField val secondaryIndex: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val label: String?,
) {
    companion object {
        /**
         * Always returns the single ImageRecordSerializer object.
         */
        fun serializer(): KSerializer<ImageRecord> = ImageRecordSerializer
    }
}

/** Reads and writes an [ImageRecord] as {fileName, primaryIndex, secondaryIndex, width, height, label}. */
internal object ImageRecordSerializer : KSerializer<ImageRecord> {
    /**
     * The nullable String serializer is used for label in both directions, and its descriptor also
     * describes the label element.
     */
    private val optionalString = String.serializer().nullable

    /**
     * The declaration order fixes the indices that serialize and deserialize use, so inserting an
     * element shifts every later index in both methods. Only label is declared optional.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.ImageRecord") {
        element<String>("fileName")
        element<Int>("primaryIndex")
        element<Int>("secondaryIndex")
        element<Int>("width")
        element<Int>("height")
        element("label", optionalString.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ImageRecord) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.fileName)
            encodeIntElement(descriptor, 1, value.primaryIndex)
            encodeIntElement(descriptor, 2, value.secondaryIndex)
            encodeIntElement(descriptor, 3, value.width)
            encodeIntElement(descriptor, 4, value.height)
            // A null label is left out entirely rather than written as null; when such a record is
            // read back, label stays null.
            if (value.label != null) encodeSerializableElement(descriptor, 5, optionalString, value.label)
        }
    }

    override fun deserialize(decoder: Decoder): ImageRecord =
        decoder.decodeStructure(descriptor) {
            // These are the values an element keeps if it never appears in the input. For example,
            // a record with no width key is built with width 0.
            var fileName = ""
            var primaryIndex = 0
            var secondaryIndex = 0
            var width = 0
            var height = 0
            var label: String? = null
            // Indices arrive in input order, so keys may come in any order. If a key is repeated,
            // its last value wins because each case simply reassigns.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> fileName = decodeStringElement(descriptor, 0)
                    1 -> primaryIndex = decodeIntElement(descriptor, 1)
                    2 -> secondaryIndex = decodeIntElement(descriptor, 2)
                    3 -> width = decodeIntElement(descriptor, 3)
                    4 -> height = decodeIntElement(descriptor, 4)
                    5 -> label = decodeSerializableElement(descriptor, 5, optionalString)
                    // DECODE_DONE ends the loop. Any other index outside 0 to 5 reaches the else
                    // branch, which throws IllegalStateException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            // The record is built only after the loop, so it uses the read values plus the
            // defaults for absent elements.
            ImageRecord(fileName, primaryIndex, secondaryIndex, width, height, label)
        }
}
