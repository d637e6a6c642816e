@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

// The AI clients' wire classes whose generated serializers are not in the tree (the build has no
// serialization compiler plugin): each is read and written through the JSON tree, keys as the
// services name them, unknown keys ignored.

/** A serializer that reads [read] from, and writes [write] to, a JSON object (Json format only). */
open class JsonTreeSerializer<T>(
    serialName: String,
    private val read: (JsonObject) -> T,
    private val write: ((T) -> JsonObject)? = null,
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName)

    override fun deserialize(decoder: Decoder): T = read((decoder as JsonDecoder).decodeJsonElement().jsonObject)

    override fun serialize(encoder: Encoder, value: T) {
        val toJson = write ?: throw SerializationException("${descriptor.serialName} is only read")
        (encoder as JsonEncoder).encodeJsonElement(toJson(value))
    }
}

/** The Json the wire classes decode nested first-commit classes with: unknown keys are skipped. */
internal val wireJson = Json { ignoreUnknownKeys = true }

private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
private fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull
private fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject
private fun JsonObject.objects(key: String): List<JsonObject>? = (this[key] as? JsonArray)?.filterIsInstance<JsonObject>()

/**
 * The request classes' lazily built child serializers, by case id: 1 and 2 ResponsesRequest's
 * input and tools, 9 and 10 ChatCompletionRequest's messages and tools (lists of JSON objects: the
 * wire messages / input items and the tool definitions), 13 EmbeddingDatum's embedding (floats),
 * 29 ImageResponse's data (the images reply's items, {b64_json | url}, as JSON objects).
 * Case 6 (LazySerializer's sealed serializer) names a payload class found nowhere in the tree;
 * case 11 (ServiceLocator's serializerDescriptor) has no evidence either.
 */
class SerializerSupplier(private val caseId: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (caseId) {
        1, 2, 9, 10, 29 -> ListSerializer(JsonObject.serializer())
        13 -> ListSerializer(Float.serializer())
        else -> throw IllegalStateException("No child serializer for case $caseId")
    }
}

/** ResponsesRequest's companion. */
class ResponsesRequestCompanion {
    fun serializer(): KSerializer<*> = ResponsesRequestSerializer.INSTANCE
}

/** EmbeddingDatum's companion (an OpenAI embeddings reply's data item); nothing calls into it. */
class EmbeddingDatumCompanion

/** ResponsesRequest.reasoning: {"effort": ReasoningEffort.apiValue}. */
data class ReasoningConfig(@JvmField val effort: String)

object ReasoningConfigSerializer : JsonTreeSerializer<ReasoningConfig>(
    "unnamed.ReasoningConfig",
    { ReasoningConfig(it.str("effort") ?: throw SerializationException("reasoning without effort")) },
    { value -> buildJsonObject { put("effort", value.effort) } },
)

/**
 * One event of a Responses stream (read by StreamEventSerializer): a text [delta], the [response]
 * object of the response.* events, or an error [message]; bits 0-2 of seen mark them present.
 */
class StreamEvent(seen: Int, delta: String?, response: ResponsesReply?, message: String?) {
    @JvmField val delta: String? = if (seen and 1 == 0) null else delta
    @JvmField val response: ResponsesReply? = if (seen and 2 == 0) null else response
    @JvmField val message: String? = if (seen and 4 == 0) null else message
}

/** The response object in a Responses stream event: its output items (messages, function calls) and its error. */
class ResponsesReply(@JvmField val output: List<JsonObject>, @JvmField val error: JsonObject?)

object ResponsesReplySerializer : JsonTreeSerializer<ResponsesReply>(
    "unnamed.ResponsesReply",
    { ResponsesReply(it.objects("output").orEmpty(), it.obj("error")) },
    { value -> buildJsonObject { put("output", JsonArray(value.output)); value.error?.let { put("error", it) } } },
)

/** One chat-completions stream chunk: its choices (only the first is read). */
class ChatStreamResponse(@JvmField val choices: List<ChatStreamChoice>) {
    companion object {
        private val serializer = JsonTreeSerializer("unnamed.ChatStreamResponse", { o ->
            ChatStreamResponse(o.objects("choices").orEmpty().map { ChatStreamChoice(ChatDelta.read(it.obj("delta"))) })
        })

        fun serializer(): KSerializer<ChatStreamResponse> = serializer
    }
}

class ChatStreamChoice(@JvmField val delta: ChatDelta)

/** A choice's delta: some content text and tool-call fragments. */
class ChatDelta(@JvmField val content: String?, @JvmField val toolCalls: List<ToolCallDelta>?) {
    companion object {
        internal fun read(o: JsonObject?): ChatDelta = ChatDelta(
            o?.str("content"),
            o?.objects("tool_calls")?.map { call ->
                ToolCallDelta(call.int("index"), call.str("id"), call.obj("function")?.let { FunctionDelta(it.str("name"), it.str("arguments")) })
            },
        )
    }
}

/** A tool call fragment: its index (absent: the latest call), id, and function name/arguments fragment. */
class ToolCallDelta(@JvmField val index: Int?, @JvmField val id: String?, @JvmField val function: FunctionDelta?)

class FunctionDelta(@JvmField val name: String?, @JvmField val arguments: String?)

/** A Messages stream content_block_start event: the block's index and the block. */
class ContentBlockStart(@JvmField val index: Int?, @JvmField val contentBlock: ContentBlock?) {
    companion object {
        private val serializer = JsonTreeSerializer("unnamed.ContentBlockStart", { o ->
            ContentBlockStart(o.int("index"), o.obj("content_block")?.let { ContentBlock(it.str("type"), it.str("id"), it.str("name")) })
        })

        fun serializer(): KSerializer<ContentBlockStart> = serializer
    }
}

/** A content block as it starts: its type ("text", "tool_use"...), and a tool_use block's id and name. */
class ContentBlock(@JvmField val type: String?, @JvmField val id: String?, @JvmField val name: String?)

/** A Messages stream content_block_delta event: the block's index and the delta (DeltaSerializer2). */
class ContentBlockDelta(@JvmField val index: Int?, @JvmField val delta: DeltaPayload?) {
    companion object {
        private val serializer = JsonTreeSerializer("unnamed.ContentBlockDelta", { o ->
            ContentBlockDelta(o.int("index"), o.obj("delta")?.let { wireJson.decodeFromJsonElement(DeltaSerializer2.INSTANCE, it) as DeltaPayload })
        })

        fun serializer(): KSerializer<ContentBlockDelta> = serializer
    }
}

/** A generateContent reply (or one streamed piece of it): its candidates. */
class GenerateResponse(@JvmField val candidates: List<Candidate>) {
    companion object {
        private val serializer = JsonTreeSerializer("unnamed.GenerateResponse", { o ->
            GenerateResponse(o.objects("candidates").orEmpty().map { Candidate(it.obj("content")?.let(Content::read)) })
        })

        fun serializer(): KSerializer<GenerateResponse> = serializer
    }
}

class Candidate(@JvmField val content: Content?)

/** A Gemini content: its role ("user", "model"; none in an embedContent request) and parts. */
class Content(@JvmField val role: String?, @JvmField val parts: List<Part>?) {
    internal fun toJson(): JsonObject = buildJsonObject {
        role?.let { put("role", it) }
        parts?.let { put("parts", JsonArray(it.map(PartCompanionSerializer::toJson))) }
    }

    companion object {
        internal fun read(o: JsonObject): Content = Content(o.str("role"), o.objects("parts")?.map(PartCompanionSerializer::read))
    }
}

/** A part's inline file: its MIME type and base64 data. */
data class InlineData(@JvmField val mimeType: String, @JvmField val data: String)

/** A part answering a function call: the function's name and the result object. */
data class FunctionResponse(@JvmField val name: String, @JvmField val response: JsonObject)

/** Part's serializer: {text?, inlineData?, functionCall?, functionResponse?}. */
object PartCompanionSerializer : JsonTreeSerializer<Part>("unnamed.Part", { readPart(it) }, { partToJson(it) }) {
    internal fun read(o: JsonObject): Part = readPart(o)

    internal fun toJson(part: Part): JsonObject = partToJson(part)
}

private fun readPart(o: JsonObject): Part = Part(
    o.str("text"),
    o.obj("inlineData")?.let { InlineData(it.str("mimeType").orEmpty(), it.str("data").orEmpty()) },
    o.obj("functionCall")?.let { FunctionCall(it.obj("args"), it.str("name").orEmpty()) },
    o.obj("functionResponse")?.let { FunctionResponse(it.str("name").orEmpty(), it.obj("response") ?: JsonObject(emptyMap())) },
    0,
)

private fun partToJson(part: Part): JsonObject = buildJsonObject {
    part.text?.let { put("text", it) }
    part.inlineData?.let { put("inlineData", buildJsonObject { put("mimeType", it.mimeType); put("data", it.data) }) }
    part.functionCall?.let { call -> put("functionCall", buildJsonObject { put("name", call.name); call.args?.let { put("args", it) } }) }
    part.functionResponse?.let { put("functionResponse", buildJsonObject { put("name", it.name); put("response", it.response) }) }
}

/** A Gemini tool: its function declarations ({name, description, parameters}); required (bit 0 of seen). */
class WireTool(seen: Int, functionDeclarations: List<JsonObject>?) {
    @JvmField val functionDeclarations: List<JsonObject> =
        if (seen and 1 == 0 || functionDeclarations == null) throw kotlinx.serialization.MissingFieldException("functionDeclarations", "unnamed.WireTool")
        else functionDeclarations

    companion object {
        @JvmField val childSerializers: Array<Lazy<KSerializer<*>>> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(JsonObject.serializer()) })
    }
}

/** EmbedRequest's serializer: {"content": Content}. */
object EmbedRequestSerializer : JsonTreeSerializer<EmbedRequest>(
    "unnamed.EmbedRequest",
    { EmbedRequest(Content.read(it.obj("content") ?: throw SerializationException("EmbedRequest without content"))) },
    { value -> buildJsonObject { put("content", value.content.toJson()) } },
)

/** An embedContent reply's embedding: its values (absent: empty; bit 0 of seenMask). */
class EmbedResponse(seenMask: Int, values: List<Float>?) {
    @JvmField val values: List<Float> = if (seenMask and 1 == 0 || values == null) emptyList() else values

    companion object {
        @JvmField val lazySerializers: Array<Lazy<KSerializer<*>>> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Float.serializer()) })
    }
}
