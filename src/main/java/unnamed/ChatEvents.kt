package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Where the chat loop (continueLoop) sends what the reply's collector shows: the streamed chunks,
 * [ToolCallStarted] / [ToolCallFinished] around each tool call (a notice goes as a text chunk).
 */
typealias ChatEventSink = ProducerScope<Any>

/** A tool call is about to run: the call's [id], the tool's [name] and the [title] shown for it. */
data class ToolCallStarted(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val title: String,
)

/**
 * A tool call ended: [success], and the [summary] shown for it ("已完成", or the start of the
 * failure text).
 */
data class ToolCallFinished(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val title: String,
    @JvmField val success: Boolean,
    @JvmField val summary: String,
)

/** The tool call's arguments (the JSON text the model streamed) as the object a tool reads; blank is {}. */
internal fun parseArguments(call: ToolCallInfo): JsonObject =
    if (call.arguments.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(call.arguments).jsonObject
