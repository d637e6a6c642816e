/*
 * Stand-in for the AI services that the user configures as providers (no host is built into the
 * app): one local HTTP server (OkHttp's MockWebServer with a dispatcher) that speaks the wire
 * formats the app's clients send, under whatever base path the provider's Base URL carries:
 * - OpenAI style: GET /models, POST /chat/completions (SSE chunks ending in [DONE], or one JSON
 *   reply; tool calls; images in the message when "modalities" asks for them), /responses (SSE
 *   events or one JSON reply), /embeddings, /images/generations, /audio/speech;
 * - Anthropic: POST /v1/messages (SSE events or one JSON reply; 400 for tool results with thinking
 *   on after an assistant turn not opened by a thinking block), GET /v1/models;
 * - Gemini: GET /v1beta/models, POST models/{model}:generateContent, :streamGenerateContent
 *   (alt=sse), :embedContent, :batchEmbedContents;
 * - MiniMax speech: POST /v1/t2a_v2 (hex audio in JSON); NovelAI: POST /ai/generate-image (a zip of
 *   PNGs; a JSON error for a model whose name holds "text"); GET /files/{name} serves what a reply handed out by URL.
 * Replies are computed from the request: text echoes the last user message (an image in it as
 * "[image WxH]"); a tool call when the
 * request offers a tool that the message names (by the tool's name, or by most of the message's
 * Chinese word pairs occurring in the tool's description; arguments from the tool's schema (its
 * properties and required names), "name: value" in the message, else the message text), then a
 * text built from the tool result that comes back; a model whose name contains "no-tools" never
 * calls a tool;
 * embeddings hash the text's words into the asked dimension (768 by default), normalized; images
 * are PNGs of the asked size; speech is a tone (WAV, PCM or silent MP3 frames) 80 ms a character.
 * Keys: none, or one containing "invalid", gives 401; one containing "ratelimit" gives 429.
 * Tests start it on a free loopback port and save start()'s URL as a provider's Base URL;
 * `requests` / takeRequest() show what the app sent; streamBytesPerTick slows streamed replies (a test
 * stopping a reply). By hand: see the README ("Stand-ins").
 */
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import kotlin.math.sqrt

class AiServices {
    private val server = MockWebServer()
    private val files = ConcurrentHashMap<String, Pair<String, ByteArray>>()
    private var baseUrl = ""

    /** Every request received, in order (bodies stay readable: `request.body.clone().readUtf8()`). */
    val requests: MutableList<RecordedRequest> = CopyOnWriteArrayList()

    /** When above 0, streamed replies (SSE) come this many bytes a 100 ms, like a slow model (tests of stopping a reply). */
    @Volatile var streamBytesPerTick = 0L

    /** Starts on a free loopback port; returns the base URL (no trailing slash). */
    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                return try {
                    route(request)
                } catch (e: Exception) {
                    error(400, "invalid_request_error", "Bad request: ${e.message}")
                }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        baseUrl = "http://127.0.0.1:${server.port}"
        return baseUrl
    }

    fun shutdown() = server.shutdown()

    /** The next request not yet taken, or null after [seconds]. */
    fun takeRequest(seconds: Long = 5): RecordedRequest? = server.takeRequest(seconds, TimeUnit.SECONDS)

    private fun route(r: RecordedRequest): MockResponse {
        val url = r.requestUrl!!
        val path = url.encodedPath
        if (r.method == "GET" && path.startsWith("/files/")) {
            val (type, bytes) = files[path.removePrefix("/files/")] ?: return error(404, "not_found", "No file $path")
            return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes))
        }
        // Whichever key source comes first counts: the Bearer token, then x-api-key, then
        // x-goog-api-key, then the key query parameter. Any non-empty key is accepted unless it
        // contains "invalid" or "ratelimit". The real services check the key itself and reject one
        // they do not know, so a made-up key passes here but fails there.
        val key = (r.getHeader("Authorization")?.removePrefix("Bearer ") ?: r.getHeader("x-api-key")
            ?: r.getHeader("x-goog-api-key") ?: url.queryParameter("key"))?.trim()
        val refusal = when {
            key.isNullOrEmpty() -> error(401, "authentication_error", "Missing API key")
            "invalid" in key -> error(401, "authentication_error", "Invalid API key")
            "ratelimit" in key -> error(429, "rate_limit_error", "Too many requests").setHeader("Retry-After", "1")
            else -> null
        }
        if (r.method == "GET" && path.endsWith("/models")) {
            return refusal ?: modelList(r, url)
        }
        val body = r.body.clone().readUtf8().ifBlank { "{}" }.let { Json.parseToJsonElement(it) as JsonObject }
        if ("/t2a" in path) return miniMaxSpeech(body, refusal)
        refusal?.let { return it }
        val method = path.substringAfterLast(':', "")
        return when {
            path.endsWith("/chat/completions") -> openAiChat(body)
            path.endsWith("/responses") -> responses(body)
            path.endsWith("/embeddings") -> openAiEmbeddings(body)
            path.endsWith("/images/generations") -> openAiImages(body)
            path.endsWith("/audio/speech") -> openAiSpeech(body)
            path.endsWith("/generate-image") -> novelAi(body)
            path.endsWith("/messages") -> anthropic(body)
            method == "generateContent" || method == "streamGenerateContent" -> gemini(body, path, method, url)
            method == "embedContent" -> json(buildJsonObject { put("embedding", geminiEmbedding(body)) })
            method == "batchEmbedContents" -> json(buildJsonObject {
                put("embeddings", JsonArray(body.arr("requests").map { geminiEmbedding(it as JsonObject) }))
            })
            else -> error(404, "not_found", "No endpoint ${r.method} $path")
        }
    }

    // ---- the conversation, read the same way for every protocol ----

    /** The last message: a user's [text], or the [result] of the tool [toolName] when one came back. */
    private class Ask(val text: String, val toolName: String? = null, val result: String? = null)
    private class Tool(val name: String, val schema: JsonObject?, val description: String? = null)
    private class Call(val id: String, val name: String, val args: JsonObject)
    /** What the model says: [text], or a tool [call]. */
    private class Reply(val text: String?, val call: Call?)

    private fun answer(ask: Ask, tools: List<Tool>, model: String? = null): Reply {
        if (ask.result != null) return Reply("Tool ${ask.toolName ?: "call"} returned: ${ask.result}", null)
        val offered = if (model?.contains("no-tools", true) == true) emptyList() else tools
        val tool = offered.firstOrNull { mentions(ask.text, it.name) || asksFor(ask.text, it.description) }
            ?: return Reply("Echo: ${ask.text}", null)
        return Reply(null, Call("call_" + hex(ask.text + tool.name), tool.name, arguments(tool.schema, ask.text, tool.name)))
    }

    private fun mentions(text: String, name: String) =
        name.isNotBlank() && (text.contains(name, true) || text.contains(name.replace('_', ' '), true))

    /** At least three Chinese word pairs (two characters) in [text], three in four of them found in [description]. */
    private fun asksFor(text: String, description: String?): Boolean {
        if (description == null) return false
        val pairs = Regex("[\\u4e00-\\u9fff]+").findAll(text).flatMap { it.value.windowed(2) }.toSet()
        return pairs.size >= 3 && pairs.count { it in description } * 4 >= pairs.size * 3
    }

    /** Arguments for [schema]: "prop: value" (or prop=value) from the message, else a value of the property's type. */
    private fun arguments(schema: JsonObject?, message: String, toolName: String): JsonObject {
        val props = schema?.obj("properties") ?: return JsonObject(emptyMap())
        val required = schema.arr("required").map { it.str() }.ifEmpty { props.keys.toList() }
        val rest = message.replace(toolName, "", true).replace(toolName.replace('_', ' '), "", true)
            .replace(Regex("\\s+"), " ").trim(' ', ',', '.', ':', '，', '。', '：', '"').ifEmpty { message }
        // A required name that the properties leave out gets an untyped value.
        val untyped = required.filterNotNull().filter { it !in props }.associateWith { JsonObject(emptyMap()) }
        return buildJsonObject {
            for ((name, p) in props + untyped) {
                val given = Regex("""\b${Regex.escape(name)}\s*[:=]\s*(?:"([^"]*)"|(\S+))""").find(message)
                    ?.let { m -> m.groupValues[1].ifEmpty { m.groupValues[2] } }
                if (given != null || name in required) put(name, value(p as JsonObject, given, rest))
            }
        }
    }

    private fun value(p: JsonObject, given: String?, rest: String): JsonElement {
        p.arr("enum").takeIf { it.isNotEmpty() }?.let { values ->
            return values.firstOrNull { v -> v.str() == given || v.str()?.let { rest.contains(it, true) } == true } ?: values.first()
        }
        val number = given ?: Regex("""-?\d+(\.\d+)?""").find(rest)?.value
        return when (p.str("type")?.lowercase()) {
            "integer" -> JsonPrimitive(number?.toDoubleOrNull()?.toLong() ?: 1L)
            "number" -> JsonPrimitive(number?.toDoubleOrNull() ?: 1.0)
            "boolean" -> JsonPrimitive(given?.toBooleanStrictOrNull() ?: true)
            "array" -> JsonArray(listOf(value(p.obj("items") ?: JsonObject(emptyMap()), given, rest)))
            "object" -> arguments(p, rest, "")
            else -> JsonPrimitive(given ?: rest)
        }
    }

    // ---- OpenAI chat completions ----

    private fun openAiChat(req: JsonObject): MockResponse {
        val messages = req.arr("messages").map { it as JsonObject }
        val last = messages.lastOrNull()
        val ask = if (last?.str("role") == "tool") {
            val name = messages.flatMap { it.arr("tool_calls") }.map { it as JsonObject }
                .firstOrNull { it.str("id") == last.str("tool_call_id") }?.obj("function")?.str("name")
            Ask("", name, textOf(last["content"]))
        } else Ask(textOf(messages.lastOrNull { it.str("role") == "user" }?.get("content")))
        val tools = req.arr("tools").mapNotNull { (it as JsonObject).obj("function") }.map { Tool(it.str("name").orEmpty(), it.obj("parameters"), it.str("description")) }
        val reply = answer(ask, tools, req.str("model"))
        val model = req.str("model") ?: "echo-chat"
        val id = "chatcmpl-" + hex(req.toString())
        val images = if (req.arr("modalities").any { it.str() == "image" }) buildJsonArray {
            val (w, h) = imageSize(req.obj("image_config")?.str("size") ?: req.str("size"), req.obj("image_config")?.str("aspect_ratio"))
            addJsonObject {
                put("type", "image_url")
                putJsonObject("image_url") { put("url", "data:image/png;base64," + b64(png(w, h, ask.text))) }
            }
        } else null
        val finish = if (reply.call != null) "tool_calls" else "stop"
        fun toolCall(args: String, first: Boolean) = buildJsonArray {
            addJsonObject {
                put("index", 0)
                if (first) { put("id", reply.call!!.id); put("type", "function") }
                putJsonObject("function") { if (first) put("name", reply.call!!.name); put("arguments", args) }
            }
        }
        if (req.bool("stream") != true) return json(buildJsonObject {
            put("id", id); put("object", "chat.completion"); put("created", now()); put("model", model)
            putJsonArray("choices") {
                addJsonObject {
                    put("index", 0)
                    putJsonObject("message") {
                        put("role", "assistant")
                        put("content", reply.text)
                        reply.call?.let { put("tool_calls", toolCall(it.args.toString(), true).map { c ->
                            JsonObject((c as JsonObject) - "index") }.let(::JsonArray)) }
                        images?.let { put("images", it) }
                    }
                    put("finish_reason", finish)
                }
            }
            // Usage counts words as defined by words(), not tokens of a model's tokenizer, so
            // these numbers do not match what a real service reports for the same text. The output
            // count is at least 1, even for an empty reply.
            put("usage", usage("prompt_tokens", "completion_tokens", ask.text, reply))
        })
        fun chunk(delta: JsonObject, finishReason: String? = null): Pair<String?, String> = null to buildJsonObject {
            put("id", id); put("object", "chat.completion.chunk"); put("created", now()); put("model", model)
            putJsonArray("choices") {
                addJsonObject { put("index", 0); put("delta", delta); put("finish_reason", finishReason) }
            }
        }.toString()
        val events = mutableListOf(chunk(buildJsonObject { put("role", "assistant"); put("content", "") }))
        // Text streams in fixed 8-character pieces and tool arguments in 16-character pieces, not
        // along token boundaries as a real model streams. A client still has to concatenate every
        // delta to rebuild the text or the arguments JSON, which only parses once complete.
        reply.text?.chunked(8)?.forEach { events += chunk(buildJsonObject { put("content", it) }) }
        reply.call?.let { call ->
            events += chunk(buildJsonObject { put("tool_calls", toolCall("", true)) })
            call.args.toString().chunked(16).forEach { events += chunk(buildJsonObject { put("tool_calls", toolCall(it, false)) }) }
        }
        images?.let { events += chunk(buildJsonObject { put("images", it) }) }
        events += chunk(JsonObject(emptyMap()), finish)
        events += null to "[DONE]"
        return sse(events)
    }

    // ---- OpenAI responses ----

    private fun responses(req: JsonObject): MockResponse {
        val input = req["input"]
        val items = (input as? JsonArray)?.map { it as JsonObject }.orEmpty()
        val last = items.lastOrNull()
        val ask = when {
            input is JsonPrimitive -> Ask(input.contentOrNull.orEmpty())
            last?.str("type") == "function_call_output" -> Ask("", items.firstOrNull {
                it.str("type") == "function_call" && it.str("call_id") == last.str("call_id") }?.str("name"), textOf(last["output"]))
            else -> Ask(textOf(items.lastOrNull { it.str("role") == "user" }?.get("content")))
        }
        val tools = req.arr("tools").map { it as JsonObject }.filter { it.str("type") == "function" }
            .map { Tool(it.str("name").orEmpty(), it.obj("parameters"), it.str("description")) }
        val reply = answer(ask, tools, req.str("model"))
        val id = "resp_" + hex(req.toString())
        val itemId = (if (reply.call != null) "fc_" else "msg_") + hex(id)
        fun item(done: Boolean) = buildJsonObject {
            val call = reply.call
            put("id", itemId)
            put("status", if (done) "completed" else "in_progress")
            if (call != null) {
                put("type", "function_call"); put("call_id", call.id); put("name", call.name)
                put("arguments", if (done) call.args.toString() else "")
            } else {
                put("type", "message"); put("role", "assistant")
                putJsonArray("content") {
                    if (done) addJsonObject { put("type", "output_text"); put("text", reply.text); putJsonArray("annotations") {} }
                }
            }
        }
        fun response(done: Boolean) = buildJsonObject {
            put("id", id); put("object", "response"); put("created_at", now()); put("model", req.str("model"))
            put("status", if (done) "completed" else "in_progress")
            putJsonArray("output") { if (done) add(item(true)) }
            if (done) put("usage", usage("input_tokens", "output_tokens", ask.text, reply))
        }
        if (req.bool("stream") != true) return json(response(true))
        val events = mutableListOf<Pair<String?, String>>()
        fun event(type: String, build: JsonObjectBuilder.() -> Unit) {
            events += type to buildJsonObject { put("type", type); put("sequence_number", events.size); build() }.toString()
        }
        event("response.created") { put("response", response(false)) }
        event("response.output_item.added") { put("output_index", 0); put("item", item(false)) }
        reply.text?.chunked(8)?.forEach { piece ->
            event("response.output_text.delta") { put("item_id", itemId); put("output_index", 0); put("content_index", 0); put("delta", piece) }
        }
        reply.text?.let { text ->
            event("response.output_text.done") { put("item_id", itemId); put("output_index", 0); put("content_index", 0); put("text", text) }
        }
        reply.call?.let { call ->
            call.args.toString().chunked(16).forEach { piece ->
                event("response.function_call_arguments.delta") { put("item_id", itemId); put("output_index", 0); put("delta", piece) }
            }
            event("response.function_call_arguments.done") { put("item_id", itemId); put("output_index", 0); put("arguments", call.args.toString()) }
        }
        event("response.output_item.done") { put("output_index", 0); put("item", item(true)) }
        event("response.completed") { put("response", response(true)) }
        return sse(events)
    }

    // ---- Anthropic messages ----

    private fun anthropic(req: JsonObject): MockResponse {
        val messages = req.arr("messages").map { it as JsonObject }
        val blocks = messages.flatMap { (it["content"] as? JsonArray).orEmpty() }.map { it as JsonObject }
        val result = (messages.lastOrNull()?.get("content") as? JsonArray)?.map { it as JsonObject }
            ?.lastOrNull { it.str("type") == "tool_result" }
        // With thinking on, the assistant turn before tool results must begin with its thinking block.
        val turn = messages.size - 2
        val opening = messages.getOrNull(turn)?.arr("content")?.firstOrNull() as? JsonObject
        if (result != null && req.obj("thinking")?.str("type") == "enabled" && opening?.str("type") !in setOf("thinking", "redacted_thinking"))
            return error(400, "invalid_request_error", "messages.$turn.content.0.type: Expected `thinking` or `redacted_thinking`, but found `${opening?.str("type")}`")
        val ask = if (result != null) {
            Ask("", blocks.firstOrNull { it.str("type") == "tool_use" && it.str("id") == result.str("tool_use_id") }?.str("name"), textOf(result["content"]))
        } else Ask(textOf(messages.lastOrNull { it.str("role") == "user" }?.get("content")))
        val reply = answer(ask, req.arr("tools").map { Tool((it as JsonObject).str("name").orEmpty(), it.obj("input_schema"), it.str("description")) }, req.str("model"))
        val id = "msg_" + hex(req.toString())
        val model = req.str("model") ?: "echo-chat"
        val stop = if (reply.call != null) "tool_use" else "end_turn"
        val usage = usage("input_tokens", "output_tokens", ask.text, reply)
        fun block(done: Boolean) = buildJsonObject {
            val call = reply.call
            if (call != null) {
                put("type", "tool_use"); put("id", call.id); put("name", call.name); put("input", if (done) call.args else JsonObject(emptyMap()))
            } else {
                put("type", "text"); put("text", if (done) reply.text else "")
            }
        }
        fun message(done: Boolean) = buildJsonObject {
            put("id", id); put("type", "message"); put("role", "assistant"); put("model", model)
            putJsonArray("content") { if (done) add(block(true)) }
            put("stop_reason", if (done) stop else null); put("stop_sequence", null as String?)
            put("usage", usage)
        }
        if (req.bool("stream") != true) return json(message(true))
        val events = mutableListOf<Pair<String?, String>>()
        fun event(type: String, build: JsonObjectBuilder.() -> Unit) {
            events += type to buildJsonObject { put("type", type); build() }.toString()
        }
        event("message_start") { put("message", message(false)) }
        event("content_block_start") { put("index", 0); put("content_block", block(false)) }
        reply.text?.chunked(8)?.forEach { piece ->
            event("content_block_delta") { put("index", 0); putJsonObject("delta") { put("type", "text_delta"); put("text", piece) } }
        }
        reply.call?.args?.toString()?.chunked(16)?.forEach { piece ->
            event("content_block_delta") { put("index", 0); putJsonObject("delta") { put("type", "input_json_delta"); put("partial_json", piece) } }
        }
        event("content_block_stop") { put("index", 0) }
        event("message_delta") {
            putJsonObject("delta") { put("stop_reason", stop); put("stop_sequence", null as String?) }
            putJsonObject("usage") { put("output_tokens", usage["output_tokens"]!!) }
        }
        event("message_stop") {}
        return sse(events)
    }

    // ---- Gemini ----

    private fun gemini(req: JsonObject, path: String, method: String, url: HttpUrl): MockResponse {
        val contents = req.arr("contents").map { it as JsonObject }
        val response = contents.lastOrNull()?.arr("parts")?.map { it as JsonObject }?.lastOrNull { it.obj("functionResponse") != null }?.obj("functionResponse")
        val ask = if (response != null) {
            Ask("", response.str("name"), textOf(response["response"]?.let { r -> (r as? JsonObject)?.get("content") ?: r }))
        } else Ask(textOf(contents.lastOrNull { it.str("role") != "model" }?.get("parts")))
        val tools = req.arr("tools").flatMap { (it as JsonObject).arr("functionDeclarations") }.map { it as JsonObject }
            .map { Tool(it.str("name").orEmpty(), it.obj("parameters") ?: it.obj("parametersJsonSchema"), it.str("description")) }
        val reply = answer(ask, tools, path)
        val config = req.obj("generationConfig")
        val image = if (config?.arr("responseModalities")?.any { it.str().equals("image", true) } == true) {
            val (w, h) = imageSize(null, config.obj("imageConfig")?.str("aspectRatio"))
            buildJsonObject { putJsonObject("inlineData") { put("mimeType", "image/png"); put("data", b64(png(w, h, ask.text))) } }
        } else null
        val model = path.substringAfterLast("/models/").substringBefore(':')
        fun chunk(parts: List<JsonObject>, last: Boolean) = buildJsonObject {
            putJsonArray("candidates") {
                addJsonObject {
                    putJsonObject("content") { put("role", "model"); put("parts", JsonArray(parts)) }
                    if (last) put("finishReason", "STOP")
                    put("index", 0)
                }
            }
            if (last) putJsonObject("usageMetadata") {
                val u = usage("promptTokenCount", "candidatesTokenCount", ask.text, reply)
                u.forEach { (k, v) -> put(k, v) }
                put("totalTokenCount", u.values.sumOf { it.str()!!.toInt() })
            }
            put("modelVersion", model)
        }
        val call = reply.call?.let { buildJsonObject { putJsonObject("functionCall") { put("name", it.name); put("args", it.args) } } }
        val pieces = reply.text?.let { if (method == "generateContent") listOf(it) else it.chunked(8) }.orEmpty()
        val parts = pieces.map { buildJsonObject { put("text", it) } } + listOfNotNull(call, image)
        if (method == "generateContent") return json(chunk(parts, true))
        val chunks = parts.mapIndexed { i, p -> chunk(listOf(p), i == parts.lastIndex) }
        return if (url.queryParameter("alt") == "sse") sse(chunks.map { null to it.toString() }) else json(JsonArray(chunks))
    }

    private fun geminiEmbedding(req: JsonObject) = buildJsonObject {
        put("values", embedding(textOf(req.obj("content")?.get("parts")), req.int("outputDimensionality") ?: 768))
    }

    // ---- embeddings ----

    private fun openAiEmbeddings(req: JsonObject): MockResponse {
        val texts = when (val input = req["input"]) {
            is JsonArray -> input.map { it.str() ?: it.toString() }
            else -> listOf(input.str().orEmpty())
        }
        val dim = req.int("dimensions") ?: 768
        return json(buildJsonObject {
            put("object", "list")
            putJsonArray("data") {
                texts.forEachIndexed { i, t -> addJsonObject { put("object", "embedding"); put("index", i); put("embedding", embedding(t, dim)) } }
            }
            put("model", req.str("model"))
            val tokens = texts.sumOf { words(it).size }
            putJsonObject("usage") { put("prompt_tokens", tokens); put("total_tokens", tokens) }
        })
    }

    /** The text's words hashed into [dim] signed buckets, scaled to unit length (empty text: the first axis). */
    private fun embedding(text: String, dim: Int): JsonArray {
        val v = DoubleArray(dim.coerceIn(1, 8192))
        for (w in words(text)) {
            val h = w.hashCode() * -0x61c88647
            v[Math.floorMod(h ushr 1, v.size)] += if (h and 1 == 0) 1.0 else -1.0
        }
        val norm = sqrt(v.sumOf { it * it })
        if (norm == 0.0) v[0] = 1.0 else for (i in v.indices) v[i] /= norm
        return JsonArray(v.map { JsonPrimitive(it.toFloat()) })
    }

    /** Words: runs of letters or digits, each Han character a word of its own; lower case. */
    private fun words(text: String) =
        Regex("""\p{IsHan}|[\p{L}\p{N}&&[^\p{IsHan}]]+""").findAll(text.lowercase()).map { it.value }.toList()

    // ---- images ----

    private fun openAiImages(req: JsonObject): MockResponse {
        val prompt = req.str("prompt").orEmpty()
        val (w, h) = imageSize(req.str("size"), null)
        return json(buildJsonObject {
            put("created", now())
            putJsonArray("data") {
                repeat((req.int("n") ?: 1).coerceIn(1, 10)) { i ->
                    val bytes = png(w, h, "$prompt#$i")
                    addJsonObject {
                        // The URL points at this server and stays valid until shutdown, since
                        // entries in files are never removed. URLs returned by the OpenAI images
                        // API expire after a while.
                        if (req.str("response_format") == "url") put("url", publish("png", "image/png", bytes))
                        else put("b64_json", b64(bytes))
                        put("revised_prompt", prompt)
                    }
                }
            }
        })
    }

    private fun novelAi(req: JsonObject): MockResponse {
        val p = req.obj("parameters")
        // A text model (its name holds "text") makes no image: a JSON reply instead of the zip.
        val model = req.str("model").orEmpty()
        if ("text" in model) return json(buildJsonObject { put("statusCode", 400); put("message", "$model does not generate images") })
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out ->
            repeat((p?.int("n_samples") ?: 1).coerceIn(1, 8)) { i ->
                out.putNextEntry(ZipEntry("image_$i.png"))
                out.write(png(p?.int("width") ?: 832, p?.int("height") ?: 1216, req.str("input").orEmpty() + "#$i"))
                out.closeEntry()
            }
        }
        return MockResponse().setHeader("Content-Type", "application/x-zip-compressed").setBody(Buffer().write(zip.toByteArray()))
    }

    /** "WxH" when given, else 1024 on the long side of "a:b", else 1024x1024. */
    private fun imageSize(size: String?, ratio: String?): Pair<Int, Int> {
        Regex("""(\d+)\s*[x×*]\s*(\d+)""").find(size.orEmpty())?.let { return it.groupValues[1].toInt() to it.groupValues[2].toInt() }
        val (a, b) = Regex("""(\d+(?:\.\d+)?):(\d+(?:\.\d+)?)""").find(ratio.orEmpty())
            ?.let { it.groupValues[1].toDouble() to it.groupValues[2].toDouble() } ?: (1.0 to 1.0)
        return if (a >= b) 1024 to (1024 * b / a).toInt() else (1024 * a / b).toInt() to 1024
    }

    /** An RGB PNG of [width] x [height]: a vertical gradient whose colour comes from [seed]. */
    private fun png(width: Int, height: Int, seed: String): ByteArray {
        val w = width.coerceIn(1, 4096)
        val h = height.coerceIn(1, 4096)
        val c = seed.hashCode()
        val pixels = ByteArrayOutputStream()
        DeflaterOutputStream(pixels).use { out ->
            val row = ByteArray(1 + 3 * w)
            for (y in 0 until h) {
                val shade = 0.5 + 0.5 * y / h
                for (x in 0 until w) for (k in 0..2) row[1 + 3 * x + k] = ((c shr (8 * k) and 0xFF) * shade).toInt().toByte()
                out.write(row)
            }
        }
        val png = ByteArrayOutputStream()
        png.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val crc = CRC32().apply { update(type.toByteArray()); update(data) }
            png.write(ByteBuffer.allocate(4).putInt(data.size).array())
            png.write(type.toByteArray()); png.write(data)
            png.write(ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
        }
        chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", pixels.toByteArray())
        chunk("IEND", ByteArray(0))
        return png.toByteArray()
    }

    // ---- speech ----

    private fun openAiSpeech(req: JsonObject): MockResponse {
        val text = req.str("input").orEmpty()
        val format = req.str("response_format") ?: "mp3"
        val (type, bytes) = speech(text, format, req.str("voice").orEmpty(), req.double("speed") ?: 1.0, 24000)
        return MockResponse().setHeader("Content-Type", type).setHeader("X-Generation-Id", "gen-" + hex(req.toString()))
            .setBody(Buffer().write(bytes))
    }

    /** MiniMax answers HTTP 200 and puts errors in base_resp (1004: bad key, 1002: rate limit, 2013: bad input). */
    private fun miniMaxSpeech(req: JsonObject, refusal: MockResponse?): MockResponse {
        val text = req.str("text").orEmpty()
        val audio = req.obj("audio_setting")
        val format = audio?.str("format") ?: "mp3"
        val rate = audio?.int("sample_rate") ?: 32000
        val status = when {
            refusal?.status?.contains("429") == true -> 1002 to "rate limit exceeded"
            refusal != null -> 1004 to "login fail: Please carry the API secret key in the 'Authorization' field"
            text.isBlank() -> 2013 to "invalid params, text is empty"
            else -> 0 to "success"
        }
        val voice = req.obj("voice_setting")
        val (type, bytes) = speech(text, format, voice?.str("voice_id").orEmpty(), voice?.double("speed") ?: 1.0, rate)
        return json(buildJsonObject {
            if (status.first == 0) {
                putJsonObject("data") {
                    put("audio", if (req.str("output_format") == "url") publish(format, type, bytes) else bytes.joinToString("") { "%02x".format(it) })
                    put("status", 2)
                }
                putJsonObject("extra_info") {
                    put("audio_length", durationMs(text, voice?.double("speed") ?: 1.0)); put("audio_sample_rate", rate)
                    put("audio_size", bytes.size); put("audio_format", format); put("word_count", words(text).size)
                    put("usage_characters", text.length)
                }
            }
            put("trace_id", hex(req.toString()))
            putJsonObject("base_resp") { put("status_code", status.first); put("status_msg", status.second) }
        })
    }

    private fun durationMs(text: String, speed: Double) = (maxOf(1, text.length) * 80 / speed.coerceIn(0.25, 4.0)).toInt()

    /** A tone (pitch from [voice]) as long as [text] takes to say: WAV, raw PCM, or silent MPEG-1 layer III frames. */
    private fun speech(text: String, format: String, voice: String, speed: Double, rate: Int): Pair<String, ByteArray> {
        val ms = durationMs(text, speed)
        if (format == "mp3") {
            val frame = ByteArray(417).also { it[0] = -1; it[1] = -5; it[2] = -112; it[3] = -60 } // 128 kbit/s, 44.1 kHz, mono
            val frames = (ms + 25) / 26
            return "audio/mpeg" to ByteArray(frames * frame.size) { frame[it % frame.size] }
        }
        val samples = rate * ms / 1000
        val freq = 220.0 + abs(voice.hashCode() % 440)
        val pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until samples) pcm.putShort((6000 * sin(2 * PI * freq * i / rate)).toInt().toShort())
        if (format == "pcm") return "audio/pcm" to pcm.array()
        val wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        wav.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2).put(pcm.array())
        return "audio/wav" to wav.array()
    }

    // ---- model lists ----

    private fun modelList(r: RecordedRequest, url: HttpUrl): MockResponse {
        // Every provider lists the same fixed ids from MODELS, and no endpoint checks the model
        // name at all. A real service lists only its own models and rejects a model name it does
        // not serve.
        val ids = MODELS.take(url.queryParameter("limit")?.toIntOrNull() ?: MODELS.size)
        return json(when {
            "/v1beta/" in url.encodedPath -> buildJsonObject {
                putJsonArray("models") {
                    ids.forEach { addJsonObject { put("name", "models/$it"); put("displayName", it)
                        putJsonArray("supportedGenerationMethods") { add(JsonPrimitive("generateContent")); add(JsonPrimitive("embedContent")) } } }
                }
            }
            r.getHeader("anthropic-version") != null -> buildJsonObject {
                putJsonArray("data") { ids.forEach { addJsonObject { put("type", "model"); put("id", it); put("display_name", it); put("created_at", "2025-01-01T00:00:00Z") } } }
                put("has_more", ids.size < MODELS.size); put("first_id", ids.firstOrNull()); put("last_id", ids.lastOrNull())
            }
            else -> buildJsonObject {
                put("object", "list")
                putJsonArray("data") { ids.forEach { addJsonObject { put("id", it); put("object", "model"); put("created", 1735689600); put("owned_by", "stand-in") } } }
            }
        })
    }

    // ---- helpers ----

    /** Keeps [bytes] to be fetched by GET /files/{name}; returns that URL. */
    private fun publish(ext: String, type: String, bytes: ByteArray): String {
        val name = hex(bytes.size.toString() + bytes.contentHashCode()) + "." + ext
        files[name] = type to bytes
        return "$baseUrl/files/$name"
    }

    private fun usage(inKey: String, outKey: String, text: String, reply: Reply) = buildJsonObject {
        put(inKey, words(text).size)
        put(outKey, maxOf(1, words(reply.text ?: reply.call?.args?.toString().orEmpty()).size))
    }

    private fun sse(events: List<Pair<String?, String>>) = MockResponse()
        .setHeader("Content-Type", "text/event-stream")
        .setBody(events.joinToString("") { (type, data) -> (type?.let { "event: $it\n" } ?: "") + "data: $data\n\n" })
        .apply { if (streamBytesPerTick > 0) throttleBody(streamBytesPerTick, 100, TimeUnit.MILLISECONDS) }

    private fun json(body: JsonElement) = MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun error(code: Int, type: String, message: String) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json")
        .setBody(buildJsonObject {
            put("type", "error")
            putJsonObject("error") { put("type", type); put("code", code); put("message", message) }
        }.toString())

    private companion object {
        val MODELS = listOf("echo-chat", "hash-embedding", "gradient-image", "tone-speech")

        fun now() = System.currentTimeMillis() / 1000
        // Ids built with hex are the 32-bit hashCode of their input, so equal input always gives
        // the same id. For example, the same request sent twice gets the same chatcmpl-, resp_ or
        // msg_ id, and the same message and tool give the same call_ id. Two different inputs can
        // also share an id. The real services give each reply and tool call its own id.
        fun hex(s: String) = Integer.toHexString(s.hashCode())
        fun b64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

        /** The text of a content: a string, or the "text" of each part / block, joined by newlines. */
        fun textOf(content: JsonElement?): String = when (content) {
            is JsonArray -> content.mapNotNull { (it as? JsonObject)?.let { o -> o.str("text") ?: imageOf(o) } ?: it.str() }.joinToString("\n")
            is JsonObject -> content.str("text") ?: content.toString()
            null, JsonNull -> ""
            else -> content.str().orEmpty()
        }

        /** An image part (OpenAI image_url / input_image, Anthropic source, Gemini inlineData) as "[image WxH]" (PNG) or "[image N bytes]". */
        fun imageOf(part: JsonObject): String? {
            val data = (part.obj("image_url")?.str("url") ?: part.str("image_url") ?: part.obj("source")?.str("data")
                ?: part.obj("inlineData")?.str("data"))?.substringAfter("base64,") ?: return null
            val bytes = runCatching { Base64.getDecoder().decode(data) }.getOrNull() ?: return null
            if (bytes.size < 24 || bytes[1] != 'P'.code.toByte() || bytes[2] != 'N'.code.toByte()) return "[image ${bytes.size} bytes]"
            val buf = ByteBuffer.wrap(bytes, 16, 8)
            return "[image ${buf.int}x${buf.int}]"
        }

        fun JsonElement?.str(): String? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull
        fun JsonObject.str(key: String) = this[key].str()
        fun JsonObject.obj(key: String) = this[key] as? JsonObject
        fun JsonObject.arr(key: String): List<JsonElement> = (this[key] as? JsonArray).orEmpty()
        fun JsonObject.int(key: String) = (this[key] as? JsonPrimitive)?.intOrNull
        fun JsonObject.double(key: String) = str(key)?.toDoubleOrNull()
        fun JsonObject.bool(key: String) = (this[key] as? JsonPrimitive)?.booleanOrNull
    }
}

/** Starts the stand-in by hand (port: the first argument, else a free one) and prints its base URL. */
fun main(args: Array<String>) {
    val url = AiServices().start(args.firstOrNull()?.toInt() ?: 0)
    println("AI services stand-in: $url")
    Thread.sleep(Long.MAX_VALUE)
}
