package unnamed

import android.util.Base64
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * What the chat loop (continueLoop) asks for its model: [resolve] looks up the model assigned to
 * the CHAT role through the builder's model gateway.
 */
class ChatModelRequest(private val builder: ChatMessageBuilder) {
    suspend fun resolve(): ChatSelection = ChatSelection(builder.chatApi.get().embed(EmbeddingTaskType.CHAT))
}

/** The resolved chat model of one [ChatModelRequest]. */
class ChatSelection(@JvmField val binding: ModelBinding)

/** The client that talks to the binding's provider with its key (callers: the chat loop, the illustration prompt). */
val ModelBinding.client: ChatStreamClient
    get() = ChatStreamClient(provider, apiKey, ChatStreamClient.sharedHttpClient)

/** The request options of the binding's model. */
val ModelBinding.config: ChatOptions
    get() = ChatOptions.create(model)

/** What a chat request takes from the model row: the model name and the endpoint path (blank = /chat/completions). */
class ChatOptions(@JvmField val modelName: String, @JvmField val endpointPath: String, @JvmField val apiFormat: String) {
    companion object {
        @JvmStatic
        fun create(model: AiModelEntity): ChatOptions = ChatOptions(model.modelName, model.endpointPath, model.chatApiFormat)
    }
}

/**
 * One streamed piece of a reply: some [text], or the [toolCalls] the model asked for (sent once,
 * when the stream ends).
 */
data class ChatChunk(
    @JvmField val text: String?,
    @JvmField val toolCalls: List<ToolCallInfo>?,
)

/**
 * Streams chat replies in the OpenAI chat-completions format over server-sent events: the request
 * carries model, messages, tools and stream = true; each data event is a chunk whose
 * choices[0].delta has content and tool_calls fragments (by index: id, function.name, and
 * function.arguments appended in order); data "[DONE]" ends the stream. The other chat API formats
 * (OPENAI_RESPONSES, CLAUDE, GEMINI) have parsers in the tree but no request path, so they are
 * refused.
 */
class ChatStreamClient(
    private val provider: AiProviderEntity,
    private val apiKey: String?,
    private val httpClient: OkHttpClient,
) {

    /** The whole reply text of one request without tools (the streamed text joined). */
    suspend fun chat(messages: List<ChatMessage>, options: ChatOptions): String = buildString {
        streamChat(messages, emptyList(), options).collect { chunk -> chunk.text?.let { append(it) } }
    }

    fun streamChat(messages: List<ChatMessage>, tools: List<ToolDefinition>, options: ChatOptions): Flow<ChatChunk> = callbackFlow {
        val format = ModelName.fromName(options.apiFormat.ifBlank { provider.apiFormat }) ?: ModelName.OPENAI
        check(format == ModelName.OPENAI) { "Chat API format $format is not supported" }
        val path = options.endpointPath.ifBlank { "/chat/completions" }
        val body = buildJsonObject {
            put("model", options.modelName)
            put("messages", JsonArray(messages.map { toWire(it) }))
            if (tools.isNotEmpty()) put("tools", JsonArray(tools.map { toWire(it) }))
            put("stream", true)
        }
        val request = okhttp3.Request.Builder()
            .url(provider.baseUrl.trimEnd('/') + "/" + path.trimStart('/'))
            .apply { if (!apiKey.isNullOrBlank()) header("Authorization", "Bearer $apiKey") }
            .header("Accept", "text/event-stream")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()

        // Tool call fragments by index, in the order the indexes first appear.
        val calls = LinkedHashMap<Int, ToolCallAccumulator>()
        var finished = false
        fun finish() {
            if (finished) return
            finished = true
            if (calls.isNotEmpty()) {
                trySendBlocking(ChatChunk(null, calls.values.map { ToolCallInfo(it.id, it.name, it.arguments.toString()) }))
            }
            channel.close()
        }

        val listener = object : EventSourceListener() {
            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                if (data == "[DONE]") {
                    finish()
                    return
                }
                // A chunk that is not valid JSON is skipped.
                val chunk = runCatching { Json.parseToJsonElement(data).jsonObject }.getOrNull() ?: return
                val delta = (chunk["choices"] as? JsonArray)?.firstOrNull()?.let { it as? JsonObject }?.get("delta") as? JsonObject ?: return
                val content = (delta["content"] as? JsonPrimitive)?.contentOrNull
                if (!content.isNullOrEmpty()) trySendBlocking(ChatChunk(content, null))
                val toolCalls = delta["tool_calls"] as? JsonArray ?: return
                for (element in toolCalls) {
                    val call = element as? JsonObject ?: continue
                    // A fragment without an index continues the latest call (index 0 when none).
                    val index = (call["index"] as? JsonPrimitive)?.intOrNull ?: calls.keys.lastOrNull() ?: 0
                    val acc = calls.getOrPut(index) { ToolCallAccumulator() }
                    (call["id"] as? JsonPrimitive)?.contentOrNull?.let { acc.id = it }
                    val function = call["function"] as? JsonObject ?: continue
                    (function["name"] as? JsonPrimitive)?.contentOrNull?.let { acc.name = it }
                    (function["arguments"] as? JsonPrimitive)?.contentOrNull?.let { acc.arguments.append(it) }
                }
            }

            override fun onClosed(eventSource: EventSource) = finish()

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                if (finished) return
                finished = true
                val error = if (response != null && !response.isSuccessful) {
                    val text = runCatching { response.body?.string() }.getOrNull().orEmpty()
                    ApiException("HTTP ${response.code}：$text")
                } else if (t is IOException) {
                    NetworkException(t.message, t)
                } else {
                    ApiException(t?.message, t)
                }
                channel.close(error)
            }
        }
        val source = EventSources.createFactory(httpClient).newEventSource(request, listener)
        awaitClose { source.cancel() }
    }

    /** A tool call gathered from its streamed fragments. */
    private class ToolCallAccumulator {
        var id: String = ""
        var name: String = ""
        val arguments = StringBuilder()
    }

    companion object {
        /** The HTTP client chats stream through; no read timeout, as a reply can pause long between events. */
        @JvmStatic
        val sharedHttpClient: OkHttpClient by lazy {
            OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()
        }

        /**
         * A message in the request: role and content; an assistant's tool_calls; a tool result's
         * tool_call_id. A message with attachments sends them as content parts (text, and images
         * as base64 data URLs).
         */
        private fun toWire(message: ChatMessage): JsonObject = buildJsonObject {
            put("role", message.role.value)
            if (message.attachments.isEmpty()) {
                put("content", message.content)
            } else {
                put("content", buildJsonArray {
                    for (part in message.attachments) {
                        when (part) {
                            is MessageContent.TextContent -> add(buildJsonObject {
                                put("type", "text")
                                put("text", part.text)
                            })
                            is MessageContent.ImageContent -> add(buildJsonObject {
                                put("type", "image_url")
                                putJsonObject("image_url") {
                                    put("url", "data:${part.mimeType ?: "image/jpeg"};base64," + Base64.encodeToString(part.data, Base64.NO_WRAP))
                                }
                            })
                        }
                    }
                })
            }
            if (message.toolCalls.isNotEmpty()) {
                put("tool_calls", JsonArray(message.toolCalls.map { call ->
                    buildJsonObject {
                        put("id", call.id)
                        put("type", "function")
                        putJsonObject("function") {
                            put("name", call.name)
                            put("arguments", call.arguments)
                        }
                    }
                }))
            }
            message.toolCallId?.let { put("tool_call_id", it) }
        }

        /** A tool offered to the model: {"type": "function", "function": {name, description, parameters}}. */
        private fun toWire(tool: ToolDefinition): JsonObject = buildJsonObject {
            put("type", "function")
            putJsonObject("function") {
                put("name", tool.name)
                put("description", tool.description)
                put("parameters", tool.parameters)
            }
        }
    }
}
