package unnamed

import java.io.IOException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.Response

/**
 * Where a chat stream's listener (StreamEventHandler) delivers into a flow of [ChatChunk]s: text
 * through [output], the gathered tool calls through [send], the end through [finish] (null, or the
 * error). Once finished, later deliveries are dropped (a stream's end can be reported twice).
 */
class StreamSink(private val scope: ProducerScope<ChatChunk>) {
    @JvmField val output = StreamOutput(this)

    @Volatile private var finished = false

    internal fun deliver(chunk: ChatChunk) {
        if (!finished) scope.trySendBlocking(chunk)
    }

    fun send(chunk: MessageChunk) = deliver(ChatChunk(null, chunk.toolCalls))

    fun finish(error: Throwable?) {
        if (finished) return
        finished = true
        scope.channel.close(error)
    }
}

/** The text side of a [StreamSink]. */
class StreamOutput(private val sink: StreamSink) {
    fun send(text: StreamText) = sink.deliver(ChatChunk(text.text, null))
}

/** A streamed piece of reply text. */
class StreamText(@JvmField val text: String)

/** The tool calls a stream gathered, sent once at its end. */
class MessageChunk(@JvmField val toolCalls: List<ToolCallInfo>)

/** The tool calls a stream is gathering, by index in first-seen order. */
class StreamState {
    @JvmField val toolCalls = LinkedHashMap<Int, ToolCallAccumulator>()
}

/** A tool call gathered from its streamed fragments (a Messages tool_use block starts with name and id). */
class ToolCallAccumulator @JvmOverloads constructor(@JvmField var name: String = "", @JvmField var id: String = "") {
    @JvmField val arguments = StringBuilder()
}

/** How a stream ends normally: the gathered calls go out as one [MessageChunk], then the sink finishes. */
object StreamCompletion {
    /** A Messages stream (message_stop, or closed): a tool_use block that streamed no input has the arguments {}. */
    @JvmStatic
    fun sendToolResults(state: StreamState, sink: StreamSink) = complete(state, sink, "{}")

    /** A chat-completions stream ([DONE], or closed). */
    @JvmStatic
    fun sendFunctionResults(state: StreamState, sink: StreamSink) = complete(state, sink, "")

    private fun complete(state: StreamState, sink: StreamSink, noArguments: String) {
        if (state.toolCalls.isNotEmpty()) {
            sink.send(MessageChunk(state.toolCalls.values.map { ToolCallInfo(it.id, it.name, it.arguments.toString().ifEmpty { noArguments }) }))
        }
        sink.finish(null)
    }
}

/** The errors a chat stream ends with. */
object ApiResults {
    /** The text of an error body: its error.message (or message), else the body itself. */
    @JvmStatic
    fun parseBody(body: String?): String {
        val root = runCatching { Json.parseToJsonElement(body.orEmpty()) as? JsonObject }.getOrNull()
        val error = root?.get("error")
        val message = (error as? JsonObject)?.get("message") ?: error ?: root?.get("message")
        return (message as? JsonPrimitive)?.contentOrNull ?: body.orEmpty()
    }

    /** A failed stream: an error reply is an [ApiException] with its code and error text, an unreachable service a [NetworkException]. */
    @JvmStatic
    fun failure(t: Throwable?, response: Response?): Throwable = when {
        response != null && !response.isSuccessful -> ApiException(response.code, parseBody(runCatching { response.body?.string() }.getOrNull()))
        t is IOException -> NetworkException(t.message, t)
        else -> ApiException(t?.message, t)
    }
}

/**
 * The listener of a Responses stream (no branch of StreamEventHandler reads it): each event's data
 * is a StreamEvent; response.output_text.delta carries text, response.completed the response whose
 * function_call output items are the tool calls; error and response.failed end it with the message.
 */
class ResponsesStreamListener(private val sink: StreamSink) : okhttp3.sse.EventSourceListener() {
    override fun onEvent(eventSource: okhttp3.sse.EventSource, id: String?, type: String?, data: String) {
        // A data line that does not decode is skipped, as in StreamEventHandler.
        @Suppress("UNCHECKED_CAST")
        val event = runCatching { wireJson.decodeFromString(StreamEventSerializer.INSTANCE as kotlinx.serialization.KSerializer<Any>, data) as StreamEvent }
            .getOrNull() ?: return
        when (type) {
            "response.output_text.delta" -> event.delta?.takeIf { it.isNotEmpty() }?.let { sink.output.send(StreamText(it)) }
            "response.completed" -> {
                val calls = event.response?.output.orEmpty().filter { (it["type"] as? JsonPrimitive)?.contentOrNull == "function_call" }.map {
                    fun field(key: String) = (it[key] as? JsonPrimitive)?.contentOrNull.orEmpty()
                    ToolCallInfo(field("call_id"), field("name"), field("arguments"))
                }
                if (calls.isNotEmpty()) sink.send(MessageChunk(calls))
                sink.finish(null)
            }
            "error", "response.failed" -> {
                val error = event.response?.error?.get("message") as? JsonPrimitive
                sink.finish(ApiException(200, event.message ?: error?.contentOrNull))
            }
        }
    }

    override fun onClosed(eventSource: okhttp3.sse.EventSource) = sink.finish(null)

    override fun onFailure(eventSource: okhttp3.sse.EventSource, t: Throwable?, response: Response?) = sink.finish(ApiResults.failure(t, response))
}
