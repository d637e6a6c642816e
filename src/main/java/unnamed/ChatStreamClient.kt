package unnamed

import android.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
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

/**
 * What a chat request takes from the model row: the model name, the endpoint path (blank = the
 * protocol's default), the chat API format (blank = the provider's) and its own JSON (模型专用参数 JSON).
 */
class ChatOptions(@JvmField val modelName: String, @JvmField val endpointPath: String, @JvmField val apiFormat: String, @JvmField val extraJson: String) {
    companion object {
        @JvmStatic
        fun create(model: AiModelEntity): ChatOptions = ChatOptions(model.modelName, model.endpointPath, model.chatApiFormat, model.extraJson)
    }
}

/** The JSON object in [text]; an empty one when it is blank, malformed or no object. */
fun jsonObjectOf(text: String?): JsonObject =
    runCatching { Json.parseToJsonElement(text.orEmpty()) as? JsonObject }.getOrNull() ?: JsonObject(emptyMap())

/** The string value of [key] in [options], if it holds one. */
fun option(options: JsonObject, key: String): String? = (options[key] as? JsonPrimitive)?.contentOrNull

/**
 * One streamed piece of a reply: some [text], or the [toolCalls] the model asked for (sent once,
 * when the stream ends).
 */
data class ChatChunk(
    @JvmField val text: String?,
    @JvmField val toolCalls: List<ToolCallInfo>?,
)

/**
 * Streams chat replies over server-sent events in the model's chat API format, read by
 * StreamEventHandler into [ChatChunk]s (text pieces, then the tool calls once at the end):
 * OPENAI POST <baseUrl><endpointPath, else /chat/completions> (ChatCompletionRequest, bearer key,
 * data "[DONE]" ends); CLAUDE POST <baseUrl less /v1>/v1/messages (x-api-key, anthropic-version;
 * named events); GEMINI POST <baseUrl less /v1beta, /v1>/v1beta/models/<model>:streamGenerateContent?alt=sse
 * (x-goog-api-key; each event a generateContent piece); OPENAI_RESPONSES POST <baseUrl><endpointPath,
 * else /responses> (ResponsesRequest, bearer key; read by ResponsesStreamListener).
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
        // The request options: the provider's (请求选项, as ChatRequestFactory saved them), the model's own over them.
        val extra = JsonObject(jsonObjectOf(provider.extraJson) + jsonObjectOf(options.extraJson))
        val effort = option(extra, "reasoning")
        val budget = ReasoningEffort.entries.firstOrNull { it.apiValue == effort }?.budgetTokens
        val sink = StreamSink(this)
        val baseUrl = provider.baseUrl.trimEnd('/')
        val builder = okhttp3.Request.Builder().header("Accept", "text/event-stream")
        val body: String
        // StreamEventHandler's types: 0 Messages events, 1 generateContent pieces (the calls are
        // gathered in the list), any other chat-completions chunks.
        val listener: EventSourceListener
        when (format) {
            ModelName.OPENAI -> {
                builder.url(baseUrl + "/" + options.endpointPath.ifBlank { "/chat/completions" }.trimStart('/'))
                if (!apiKey.isNullOrBlank()) builder.header("Authorization", "Bearer $apiKey")
                val request = ChatCompletionRequest(
                    options.modelName, ArrayList(messages.map { toWire(it) }), null, null, effort,
                    if (tools.isEmpty()) null else ArrayList(tools.map { toWire(it) }), true,
                )
                @Suppress("UNCHECKED_CAST")
                body = Json.encodeToString(ChatCompletionRequestSerializer.INSTANCE as KSerializer<Any>, request)
                listener = StreamEventHandler(StreamState(), sink)
            }
            ModelName.CLAUDE -> {
                builder.url(baseUrl.removeSuffix("/v1") + "/v1/messages")
                if (!apiKey.isNullOrBlank()) builder.header("x-api-key", apiKey)
                builder.header("anthropic-version", "2023-06-01")
                // 提示词缓存: on unless cache_prompt is false; cache_ttl ("1h") when longer than the default.
                val cache = (extra["cache_prompt"] as? JsonPrimitive)?.booleanOrNull != false
                body = claudeBody(messages, tools, options.modelName, if (cache) option(extra, "cache_ttl") ?: "" else null, budget).toString()
                listener = StreamEventHandler(sink, StreamState(), 0)
            }
            ModelName.GEMINI -> {
                builder.url(baseUrl.removeSuffix("/v1beta").removeSuffix("/v1") + "/v1beta/models/" + options.modelName + ":streamGenerateContent?alt=sse")
                if (!apiKey.isNullOrBlank()) builder.header("x-goog-api-key", apiKey)
                body = geminiBody(messages, tools, budget).toString()
                listener = StreamEventHandler(sink, ArrayList<ToolCallInfo>(), 1)
            }
            ModelName.OPENAI_RESPONSES -> {
                builder.url(baseUrl + "/" + options.endpointPath.ifBlank { "/responses" }.trimStart('/'))
                if (!apiKey.isNullOrBlank()) builder.header("Authorization", "Bearer $apiKey")
                val system = messages.filter { it.role == ChatRole.SYSTEM }.joinToString("\n\n") { it.content }
                val request = ResponsesRequest(
                    options.modelName, ArrayList(responsesInput(messages)), system.ifEmpty { null },
                    if (tools.isEmpty()) null else ArrayList(tools.map { responsesTool(it) }), null, null, null, effort?.let { ReasoningConfig(it) }, true,
                )
                @Suppress("UNCHECKED_CAST")
                body = Json.encodeToString(ResponsesRequestSerializer.INSTANCE as KSerializer<Any>, request)
                listener = ResponsesStreamListener(sink)
            }
        }
        val source = EventSources.createFactory(httpClient)
            .newEventSource(builder.post(body.toRequestBody("application/json".toMediaType())).build(), listener)
        awaitClose { source.cancel() }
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

        /**
         * A Messages request: the system messages joined as system; user and assistant turns as
         * content blocks (text, base64 images, an assistant's tool_use blocks); tool results as
         * tool_result blocks, a round's results in one user turn; tools as {name, description,
         * input_schema}. The API requires max_tokens and nothing in the tree sets one: 4096. With a
         * [cacheTtl] (blank: the default five minutes) the system prompt, and so the tools before it,
         * is cached (cache_control). A thinking [budget] is sent as thinking.budget_tokens, with
         * max_tokens raised above it, on a reply's first request only: a follow-up after tool results
         * goes without, as the API wants thinking blocks (not kept) before the tool calls then.
         */
        private fun claudeBody(messages: List<ChatMessage>, tools: List<ToolDefinition>, model: String, cacheTtl: String?, replyBudget: Int?): JsonObject {
            val budget = replyBudget.takeIf { messages.lastOrNull()?.role != ChatRole.TOOL }
            val turns = mutableListOf<Pair<String, MutableList<JsonObject>>>()
            for (message in messages) {
                if (message.role == ChatRole.SYSTEM) continue
                val blocks = mutableListOf<JsonObject>()
                if (message.role == ChatRole.TOOL) {
                    blocks += buildJsonObject {
                        put("type", "tool_result")
                        put("tool_use_id", message.toolCallId.orEmpty())
                        put("content", message.content)
                    }
                } else {
                    if (message.attachments.isEmpty()) {
                        if (message.content.isNotEmpty()) blocks += buildJsonObject { put("type", "text"); put("text", message.content) }
                    }
                    for (part in message.attachments) when (part) {
                        is MessageContent.TextContent -> blocks += buildJsonObject { put("type", "text"); put("text", part.text) }
                        is MessageContent.ImageContent -> blocks += buildJsonObject {
                            put("type", "image")
                            putJsonObject("source") {
                                put("type", "base64")
                                put("media_type", part.mimeType ?: "image/jpeg")
                                put("data", Base64.encodeToString(part.data, Base64.NO_WRAP))
                            }
                        }
                    }
                    for (call in message.toolCalls) blocks += buildJsonObject {
                        put("type", "tool_use")
                        put("id", call.id)
                        put("name", call.name)
                        put("input", jsonObjectOf(call.arguments))
                    }
                }
                if (blocks.isEmpty()) continue
                val role = if (message.role == ChatRole.ASSISTANT) "assistant" else "user"
                if (turns.lastOrNull()?.first == role) turns.last().second += blocks else turns += role to blocks
            }
            val system = messages.filter { it.role == ChatRole.SYSTEM }.joinToString("\n\n") { it.content }
            return buildJsonObject {
                put("model", model)
                put("max_tokens", 4096 + (budget ?: 0))
                if (budget != null) putJsonObject("thinking") { put("type", "enabled"); put("budget_tokens", budget) }
                if (system.isNotEmpty() && cacheTtl == null) put("system", system)
                if (system.isNotEmpty() && cacheTtl != null) put("system", buildJsonArray {
                    add(buildJsonObject {
                        put("type", "text")
                        put("text", system)
                        putJsonObject("cache_control") { put("type", "ephemeral"); if (cacheTtl.isNotEmpty()) put("ttl", cacheTtl) }
                    })
                })
                put("messages", JsonArray(turns.map { (role, blocks) -> buildJsonObject { put("role", role); put("content", JsonArray(blocks)) } }))
                if (tools.isNotEmpty()) {
                    put("tools", JsonArray(tools.map { tool ->
                        buildJsonObject {
                            put("name", tool.name)
                            put("description", tool.description)
                            put("input_schema", tool.parameters)
                        }
                    }))
                }
                put("stream", true)
            }
        }

        /**
         * A generateContent request: user turns and tool results as "user" contents, assistant
         * turns as "model" ones (text and functionCall parts), the system messages as
         * systemInstruction, the tools as one WireTool's function declarations. A tool result is a
         * functionResponse named after the call it answers, the result text under "result". A
         * thinking [budget] goes to generationConfig.thinkingConfig.thinkingBudget.
         */
        private fun geminiBody(messages: List<ChatMessage>, tools: List<ToolDefinition>, budget: Int?): JsonObject {
            val callNames = messages.flatMap { it.toolCalls }.associate { it.id to it.name }
            val contents = mutableListOf<Content>()
            for (message in messages) {
                if (message.role == ChatRole.SYSTEM) continue
                val parts = mutableListOf<Part>()
                if (message.role == ChatRole.TOOL) {
                    val name = callNames[message.toolCallId].orEmpty()
                    parts += Part(null, null, null, FunctionResponse(name, buildJsonObject { put("result", message.content) }), 0)
                } else {
                    if (message.attachments.isEmpty() && message.content.isNotEmpty()) parts += Part(message.content, null, null, null, 0)
                    for (part in message.attachments) when (part) {
                        is MessageContent.TextContent -> parts += Part(part.text, null, null, null, 0)
                        is MessageContent.ImageContent ->
                            parts += Part(null, InlineData(part.mimeType ?: "image/jpeg", Base64.encodeToString(part.data, Base64.NO_WRAP)), null, null, 0)
                    }
                    for (call in message.toolCalls) parts += Part(null, null, FunctionCall(jsonObjectOf(call.arguments), call.name), null, 0)
                }
                if (parts.isEmpty()) continue
                val role = if (message.role == ChatRole.ASSISTANT) "model" else "user"
                val last = contents.lastOrNull()
                if (last != null && last.role == role) contents[contents.size - 1] = Content(role, last.parts.orEmpty() + parts)
                else contents += Content(role, parts)
            }
            val system = messages.filter { it.role == ChatRole.SYSTEM }.joinToString("\n\n") { it.content }
            return buildJsonObject {
                put("contents", JsonArray(contents.map { it.toJson() }))
                if (system.isNotEmpty()) put("systemInstruction", Content(null, listOf(Part(system, null, null, null, 0))).toJson())
                if (budget != null) putJsonObject("generationConfig") { putJsonObject("thinkingConfig") { put("thinkingBudget", budget) } }
                if (tools.isNotEmpty()) {
                    val declarations = tools.map { tool ->
                        buildJsonObject {
                            put("name", tool.name)
                            put("description", tool.description)
                            put("parameters", tool.parameters)
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    val tool = Json.encodeToJsonElement(WireToolSerializer.INSTANCE as KSerializer<Any>, WireTool(1, declarations))
                    put("tools", JsonArray(listOf(tool)))
                }
            }
        }

        /**
         * A Responses request's input items: user and assistant messages (a user's attachments as
         * input_text / input_image parts), an assistant's calls as function_call items, tool
         * results as function_call_output items. The system messages go to instructions.
         */
        private fun responsesInput(messages: List<ChatMessage>): List<JsonObject> = messages.flatMap { message ->
            when (message.role) {
                ChatRole.SYSTEM -> emptyList()
                ChatRole.TOOL -> listOf(buildJsonObject {
                    put("type", "function_call_output")
                    put("call_id", message.toolCallId.orEmpty())
                    put("output", message.content)
                })
                else -> {
                    val text = if (message.attachments.isEmpty() && message.content.isEmpty()) null else buildJsonObject {
                        put("role", message.role.value)
                        if (message.attachments.isEmpty()) {
                            put("content", message.content)
                        } else {
                            put("content", buildJsonArray {
                                for (part in message.attachments) when (part) {
                                    is MessageContent.TextContent -> add(buildJsonObject { put("type", "input_text"); put("text", part.text) })
                                    is MessageContent.ImageContent -> add(buildJsonObject {
                                        put("type", "input_image")
                                        put("image_url", "data:${part.mimeType ?: "image/jpeg"};base64," + Base64.encodeToString(part.data, Base64.NO_WRAP))
                                    })
                                }
                            })
                        }
                    }
                    listOfNotNull(text) + message.toolCalls.map { call ->
                        buildJsonObject {
                            put("type", "function_call")
                            put("call_id", call.id)
                            put("name", call.name)
                            put("arguments", call.arguments)
                        }
                    }
                }
            }
        }

        /** A tool offered in a Responses request: {"type": "function", name, description, parameters}. */
        private fun responsesTool(tool: ToolDefinition): JsonObject = buildJsonObject {
            put("type", "function")
            put("name", tool.name)
            put("description", tool.description)
            put("parameters", tool.parameters)
        }
    }
}
