/*
 * Continues a stored conversation by rebuilding the model context from the database, streaming
 * model replies to this sink and running requested tools in a loop. Leading system rows form the
 * prefix unless systemPrompt replaces them. Dialogue after the summary boundary is trimmed to a
 * window. Each round persists the assistant turn, runs its tool calls, stores each result as a
 * "tool" row and appends it to the in-memory context read by the next round.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun ChatEventSink.continueLoop(
    build: ChatMessageBuilder,
    convId: Long,
    systemPrompt: String?,
    client: ChatModelRequest,
    tools: List<ConfigProvider>,
) {
    val historyDb = build.database.loadMessages(convId)
    // Rows with id up to coveredUntilId are excluded as already summarized; with no summary the
    // boundary is 0.
    val maxLocalId = build.database.findSummary(convId)?.coveredUntilId ?: 0L

    val systemData = mutableListOf<MessageEntity>()
    // Only the unbroken run of system rows at the start of history is kept; later system rows are
    // dropped here and by the filter below.
    for (record in historyDb) {
        if (record.role == "system") {
            systemData.add(record)
        } else {
            break
        }
    }

    val systemChat = systemData.map { ChatMessageBuilder.toDomain(it) }
    val lastUser = historyDb.findLast { it.role == "user" }
    val lastUserGlobalId = lastUser?.id
    val dialogueDb = historyDb.filter { it.id > maxLocalId && it.role != "system" }
    // Attachments are resolved only for the latest user message.
    val dialogueChat = dialogueDb.map { record ->
        if (lastUserGlobalId != null && record.id == lastUserGlobalId) {
            ChatMessageBuilder.toDomain(record).copy(attachments = build.resolveAttachments(record))
        } else {
            ChatMessageBuilder.toDomain(record)
        }
    }

    val prefix = if (systemPrompt != null) listOf(ChatMessage(ChatRole.SYSTEM, systemPrompt)) else systemChat

    // Keep roughly the last 20 messages, starting at a user turn
    val start = if (dialogueChat.size > 20) {
        (dialogueChat.size - 20 downTo 0).firstOrNull { dialogueChat[it].role == ChatRole.USER }
            ?: (dialogueChat.size - 19 until dialogueChat.size).firstOrNull { dialogueChat[it].role == ChatRole.USER }
            ?: 0
    } else {
        0
    }
    // With 25 messages and user turns at indexes 3 and 10, the scan from index 5 down finds 3, so
    // 22 messages are kept after the prefix.
    val conversationChat = (prefix + dialogueChat.drop(start)).toMutableList()
    // Also throws when the only user turn fell at or before the summary boundary.
    if (conversationChat.none { it.role == ChatRole.USER }) throw ModelConfigException()

    val selection = client.resolve()
    val toolSpecs = tools.map { it.handler }
    val toolMap = tools.associateBy { it.handler.name }
    var hadText = false

    // At most 8 model rounds; each round may run tool calls
    repeat(8) { round ->
        val text = StringBuilder()
        var toolCalls = emptyList<ToolCallInfo>()
        val binding = selection.binding
        // Only text chunks go to the sink; toolCalls is overwritten by each chunk carrying calls,
        // so the last such list wins.
        binding.client.streamChat(conversationChat, toolSpecs, binding.config).collect { chunk ->
            chunk.text?.let {
                text.append(it)
                send(chunk)
            }
            chunk.toolCalls?.let { toolCalls = it }
        }

        if (toolCalls.isEmpty()) {
            val reply = text.toString()
            // A blank final reply is an error only if no earlier round produced text.
            if (reply.isBlank() && !hadText) throw ModelConfigException()
            if (!reply.isBlank()) {
                build.sendMessage(convId, reply, emptyList())
            }
            return
        }

        if (!text.isBlank()) {
            hadText = true
        }
        build.sendMessage(convId, text.toString(), toolCalls)
        // The assistant turn goes in before its tool results, so the next round sees each call
        // followed by its output.
        conversationChat.add(ChatMessage(ChatRole.ASSISTANT, text.toString(), toolCalls))

        for (call in toolCalls) {
            val tool = toolMap[call.name]
            val title = tool?.name ?: "调用 " + call.name
            send(ToolCallStarted(call.id, call.name, title))

            val result = if (tool == null) {
                "未知工具：" + call.name
            } else {
                // A non-String result makes the cast throw, which becomes failure text;
                // cancellation is rethrown so the coroutine still stops.
                try {
                    tool.provide(parseArguments(call)) as String
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    "工具执行失败：" + (e.message ?: "未知错误")
                }
            }

            val success = isToolSuccess(result)
            // On failure the sink gets the first 120 characters of the result.
            send(ToolCallFinished(call.id, call.name, title, success, if (success) "已完成" else result.take(120)))

            val now = System.currentTimeMillis()
            build.database.insertMessage(
                MessageEntity(
                    conversationId = convId,
                    role = "tool",
                    content = result,
                    toolCallId = call.id,
                    createdAt = now,
                )
            )
            build.database.updateTimestamp(convId, now)
            conversationChat.add(ChatMessage(ChatRole.TOOL, result, toolCallId = call.id))
        }

        // After the eighth round that made tool calls, the notice is sent and stored, and the
        // function ends without another model call.
        if (round == 7) {
            val notice = "（已达到单轮工具调用上限，回复基于目前掌握的信息）"
            send(ChatChunk(notice, null))
            build.sendMessage(convId, notice, emptyList())
        }
    }
}
