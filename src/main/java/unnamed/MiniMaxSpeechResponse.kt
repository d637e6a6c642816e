package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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
 * A MiniMax t2a reply (MiniMaxSpeechResponseSerializer reads it): data, trace_id and base_resp,
 * each optional; bit i of [seen] marks element i as present, as the serializer passes it.
 */
class MiniMaxSpeechResponse(seen: Int, data: MiniMaxSpeechData?, traceId: String?, baseResp: MiniMaxBaseResponse?) {
    @JvmField val data: MiniMaxSpeechData? = if (seen and 1 == 0) null else data
    @JvmField val traceId: String? = if (seen and 2 == 0) null else traceId
    @JvmField val baseResp: MiniMaxBaseResponse? = if (seen and 4 == 0) null else baseResp
}

/** The data object of a MiniMax t2a reply: the audio as hex text (null when absent). */
class MiniMaxSpeechData(@JvmField val audio: String?)

/** Serializer for [MiniMaxSpeechData]: one optional element, audio (nullable String). */
object MiniMaxSpeechDataSerializer : KSerializer<MiniMaxSpeechData> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.brimetec.reader.ai.client.OpenAiMediaClient.MiniMaxSpeechData") {
            element<String?>("audio", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): MiniMaxSpeechData = decoder.decodeStructure(descriptor) {
        var audio: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> audio = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, audio)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        MiniMaxSpeechData(audio)
    }

    override fun serialize(encoder: Encoder, value: MiniMaxSpeechData) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.audio != null) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value.audio)
        }
    }
}
