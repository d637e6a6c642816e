/*
 * Listens to a server-sent event stream and turns it into output on a StreamSink, parsing one of
 * three wire formats chosen by type. Mode 0 reads named events, forwarding text deltas and
 * building tool calls from content_block_start and input_json_delta in the StreamState's toolCalls
 * map; mode 1 decodes each event's data as a GenerateResponse, forwarding text and adding function
 * calls to the payload list; every other mode decodes ChatStreamResponse chunks and stops on
 * [DONE]. Completion goes through StreamCompletion or sink.finish, and failure in any mode
 * finishes the sink with ApiResults.failure.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import okhttp3.sse.EventSourceListener;
import okhttp3.Response;
import okhttp3.sse.EventSource;

public final class StreamEventHandler extends EventSourceListener {
    public final int type;
    public final StreamSink sink;
    /**
     * A StreamState for mode 0 and the default mode, an ArrayList of ToolCallInfo for mode 1;
     * onEvent and onClosed cast it accordingly.
     */
    public final Object payload;

    /**
     * Fixes type at 2, which selects the default chat-chunk branch in each handler.
     */
    public StreamEventHandler(final StreamState payload, final StreamSink sink) {
        this.type = 2;
        this.payload = payload;
        this.sink = sink;
    }

    public StreamEventHandler(final StreamSink sink, final Object payload, final int type) {
        this.type = type;
        this.sink = sink;
        this.payload = payload;
    }

    /**
     * On close, mode 0 and the default mode make the same completion call as their end-of-stream
     * event, and mode 1 emits its collected calls, since onEvent has no end marker for that
     * format.
     */
    @Override
    public final void onClosed(final EventSource source) {
        switch (this.type) {
            case 0: {
                StreamCompletion.sendToolResults((StreamState) this.payload, this.sink);
                break;
            }
            case 1: {
                final ArrayList calls = (ArrayList) this.payload;
                if (!calls.isEmpty()) {
                    // toList sends a snapshot copy of the calls, and nothing is sent when none
                    // were collected; finish then runs with no error either way.
                    this.sink.send(new MessageChunk(CollectionsKt.toList(calls)));
                }
                this.sink.finish(null);
                break;
            }
            default: {
                StreamCompletion.sendFunctionResults((StreamState) this.payload, this.sink);
                break;
            }
        }
    }

    @Override
    public final void onEvent(final EventSource source, final String eventId, final String event, final String data) {
        switch (this.type) {
            case 0: {
                final StreamState ctx = (StreamState) this.payload;
                if (Intrinsics.areEqual(event, "message_stop")) {
                    StreamCompletion.sendToolResults(ctx, this.sink);
                } else if (Intrinsics.areEqual(event, "error")) {
                    // An error event ends the stream with an ApiException built from the event
                    // data and status 200.
                    this.sink.finish(new ApiException(200, ApiResults.parseBody(data)));
                } else {
                    // text holds at most one text delta per event and is sent once after the
                    // event-name branches.
                    String text = null;
                    final LinkedHashMap toolCalls = ctx.toolCalls;
                    if (Intrinsics.areEqual(event, "content_block_start")) {
                        final KSerializer serializer = ContentBlockStart.Companion.serializer();
                        Object result;
                        // Data that fails to decode becomes a Result.Failure and then null, so a
                        // malformed event is skipped without ending the stream; the same pattern
                        // recurs in every branch.
                        try {
                            result = Json.Default.decodeFromString(serializer, data);
                        } catch (Throwable e) {
                            result = new kotlin.Result.Failure(e);
                        }
                        final ContentBlockStart start = (ContentBlockStart) (result instanceof kotlin.Result.Failure ? null : result);
                        if (start != null) {
                            final ContentBlock cb = start.contentBlock;
                            // Only tool_use blocks open an accumulator, keyed by the block index,
                            // with a missing name or id replaced by an empty string.
                            if (cb != null && Intrinsics.areEqual(cb.type, "tool_use")) {
                                final Integer index = start.index;
                                String name = cb.name;
                                if (name == null) {
                                    name = "";
                                }
                                final String id = cb.id;
                                toolCalls.put(index, new ToolCallAccumulator(name, (id != null) ? id : ""));
                            }
                        }
                    } else if (Intrinsics.areEqual(event, "content_block_delta")) {
                        final KSerializer serializer = ContentBlockDelta.Companion.serializer();
                        Object result;
                        try {
                            result = Json.Default.decodeFromString(serializer, data);
                        } catch (Throwable e) {
                            result = new kotlin.Result.Failure(e);
                        }
                        final ContentBlockDelta delta = (ContentBlockDelta) (result instanceof kotlin.Result.Failure ? null : result);
                        if (delta != null) {
                            final DeltaPayload d = delta.delta;
                            if (d != null) {
                                final String type = d.type;
                                if (Intrinsics.areEqual(type, "text_delta")) {
                                    final String t = d.text;
                                    if (t != null && t.length() > 0) {
                                        text = t;
                                    }
                                } else if (Intrinsics.areEqual(type, "input_json_delta")) {
                                    final String partial = d.partialJson;
                                    if (partial != null) {
                                        // Argument fragments join the accumulator opened under the
                                        // same index, so deltas for an index with no tool_use
                                        // start are dropped. Example: fragments {"a": and 1} under
                                        // index 1 leave arguments {"a":1}.
                                        final ToolCallAccumulator sb = (ToolCallAccumulator) toolCalls.get(delta.index);
                                        if (sb != null) {
                                            sb.arguments.append(partial);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (text != null) {
                        this.sink.output.send(new StreamText(text));
                    }
                }
                break;
            }

            case 1: {
                Object result;
                try {
                    result = (GenerateResponse) Json.Default.decodeFromString(GenerateResponse.Companion.serializer(), data);
                } catch (Throwable e) {
                    result = new kotlin.Result.Failure(e);
                }
                final GenerateResponse resp = (GenerateResponse) (result instanceof kotlin.Result.Failure ? null : result);
                if (resp != null) {
                    // Only the first candidate is read; a missing candidate, content or parts list
                    // gives an empty loop.
                    final Candidate cand = (Candidate) CollectionsKt.firstOrNull(resp.candidates);
                    Content content = null;
                    if (cand != null) {
                        content = cand.content;
                    }
                    final Iterable found = (content != null) ? content.parts : null;
                    final Iterable parts = (found == null) ? EmptyList.INSTANCE : found;
                    final ArrayList calls = (ArrayList) this.payload;
                    for (final Part next : (Iterable<Part>) parts) {
                        final String partText = next.text;
                        if (partText != null) {
                            final String nonEmpty = (partText.length() > 0) ? partText : null;
                            if (nonEmpty != null) {
                                this.sink.output.send(new StreamText(nonEmpty));
                            }
                        }
                        final FunctionCall call = next.functionCall;
                        if (call != null) {
                            // Calls with a blank name are skipped.
                            final FunctionCall value = StringsKt.isBlank(call.name) ? null : call;
                            if (value != null) {
                                final String callName = value.name;
                                final JsonObject args = value.args;
                                // The id is g, the list size before adding, an underscore and the
                                // name, so calls are numbered in arrival order: a first call named
                                // lookup gets g0_lookup and the next g1_ plus its name. Missing
                                // args become an empty JsonObject, written as {}.
                                calls.add(new ToolCallInfo("g" + calls.size() + "_" + callName, callName, ((args != null) ? args : new JsonObject(kotlin.collections.MapsKt.emptyMap())).toString()));
                            }
                        }
                    }
                    break;
                }
                break;
            }

            default: {
                final StreamState ctx = (StreamState) this.payload;
                // The [DONE] sentinel is compared against the raw data before decoding, so it
                // never reaches the JSON parser.
                if (data.equals("[DONE]")) {
                    StreamCompletion.sendFunctionResults(ctx, this.sink);
                } else {
                    Object result;
                    try {
                        result = (ChatStreamResponse) Json.Default.decodeFromString(ChatStreamResponse.Companion.serializer(), data);
                    } catch (Throwable e) {
                        result = new kotlin.Result.Failure(e);
                    }
                    final ChatStreamResponse response = (ChatStreamResponse) (result instanceof kotlin.Result.Failure ? null : result);
                    if (response != null) {
                        // Only the first choice is read, and its delta is dereferenced without a
                        // null check, so each decoded choice must carry one.
                        final ChatStreamChoice choice = (ChatStreamChoice) CollectionsKt.firstOrNull(response.choices);
                        if (choice != null) {
                            final ChatDelta chatDelta = choice.delta;
                            final String content = chatDelta.content;
                            if (content != null) {
                                final String nonEmpty = (content.length() > 0) ? content : null;
                                if (nonEmpty != null) {
                                    this.sink.output.send(new StreamText(nonEmpty));
                                }
                            }
                            final Iterable toolCalls = chatDelta.toolCalls;
                            final LinkedHashMap map = ctx.toolCalls;
                            if (toolCalls != null) {
                                for (final ToolCallDelta tc : (Iterable<ToolCallDelta>) toolCalls) {
                                    Integer idx = tc.index;
                                    final int i;
                                    if (idx == null) {
                                        // a delta without an index continues the most recent call
                                        final Set keys = map.keySet();
                                        idx = (Integer) CollectionsKt.lastOrNull((Iterable) keys);
                                        // The last key in insertion order is used, falling back to
                                        // 0 when the map is empty, so a first indexless delta
                                        // opens call 0.
                                        i = (idx == null) ? 0 : idx;
                                    } else {
                                        i = idx;
                                    }
                                    final Integer key = i;
                                    // The first delta for a key creates an empty accumulator;
                                    // later deltas overwrite id and name only when present and
                                    // always append argument text, so a name sent once survives
                                    // later fragments.
                                    Object builder = map.get(key);
                                    if (builder == null) {
                                        builder = new ToolCallAccumulator();
                                        map.put(key, builder);
                                    }
                                    final ToolCallAccumulator b = (ToolCallAccumulator) builder;
                                    final String callId = tc.id;
                                    if (callId != null) {
                                        b.id = callId;
                                    }
                                    final FunctionDelta fn = tc.function;
                                    if (fn != null) {
                                        final String n = fn.name;
                                        if (n != null) {
                                            b.name = n;
                                        }
                                    }
                                    if (fn != null) {
                                        final String argsPart = fn.arguments;
                                        if (argsPart != null) {
                                            b.arguments.append(argsPart);
                                        }
                                    }
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onFailure(final EventSource source, final Throwable t, final Response response) {
        switch (this.type) {
            case 0:
            case 1:
            default:
                // All modes fail the same way: the sink finishes with ApiResults.failure built
                // from the throwable and the response.
                this.sink.finish(ApiResults.failure(t, response));
                break;
        }
    }
}
