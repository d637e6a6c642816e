package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import unnamed.MessageContent.ImageContent
import unnamed.MessageContent.TextContent

class ChatMessageBuilder(
    val database: MessageDao,
    val chatApi: dagger.Lazy<EmbeddingModel>,
    val assetLoader: dagger.Lazy<AttachmentStorage>,
) {
    suspend fun resolveAttachments(message: MessageEntity): List<Any> {
        val refs = Attachment.parseList(message.attachmentsJson)

        // A row without attachment refs yields an empty list, with no text content even for the
        // message body.
        if (refs.isEmpty()) {
            return emptyList()
        }

        val contents = ArrayList<Any>()

        // 图片
        refs
            .filter { it.type == "image" }
            .forEach { ref ->
                val proxyStorage = assetLoader.get()
                val data = withContext(Dispatchers.IO) { proxyStorage.readImageData(ref) }
                // Images that read as null are skipped, so the list can hold fewer images than
                // image refs.
                if (data != null) {
                    contents.add(ImageContent(data, ref.mimeType))
                }
            }

        // 文本文件
        val attachmentTexts =
            refs
                .filter { it.type == "text_file" }
                .mapNotNull { ref ->
                    val proxyStorage = assetLoader.get()
                    val data = withContext(Dispatchers.IO) { proxyStorage.readText(ref) }
                    if (data != null) {
                        // Each readable text file becomes a bracketed header holding its name, or
                        // a fixed fallback when the name is null, followed by its text; unreadable
                        // files drop out.
                        val fileName = ref.name ?: "\u6587\u4ef6"
                        "\u3010\u9644\u4ef6 $fileName\u3011\n$data"
                    } else {
                        null
                    }
                }

        // 合并附件文本 + 消息文本
        val fullText =
            (attachmentTexts + message.content)
                .filter { it.isNotBlank() }
                .joinToString("\n\n")
                .ifBlank { message.content }

        contents.add(TextContent(fullText))

        return contents
    }

    suspend fun sendMessage(
        sessionId: Long,
        content: String,
        toolCalls: List<ToolCallInfo>,
    ) {
        // Nothing is stored when there is neither text nor a tool call.
        if (content.isBlank() && toolCalls.isEmpty()) {
            return
        }
        val now = System.currentTimeMillis()
        val msg =
            MessageEntity(
                conversationId = sessionId,
                role = "assistant",
                content = content,
                toolCallsJson = toolCalls.takeIf { it.isNotEmpty() }?.let {
                    JsonCodec.json.encodeToString(ListSerializer(ToolCallInfo.serializer()), it)
                },
                toolCallId = null,
                createdAt = now,
                editedAt = null,
            )
        database.insertMessage(msg)
        // The conversation's timestamp reuses now, so it equals the new message's createdAt.
        database.updateTimestamp(sessionId, now)
    }

    companion object {
        fun toDomain(entity: MessageEntity): ChatMessage {
            // An unknown role string falls back to ASSISTANT.
            val ruRole = ChatRole.entries.firstOrNull { it.value == entity.role } ?: ChatRole.ASSISTANT
            val originalContent = entity.content

            // Prefix the display text with a summary of the attachments
            val attachments = Attachment.parseList(entity.attachmentsJson)
            val displayContent =
                if (attachments.isNotEmpty()) {
                    val refs =
                        attachments.joinToString(" ") { ref ->
                            val label = if (ref.name == null) "全文" else ref.name
                            "\u3010${ref.type}: $label\u3011"
                        }
                    val body = originalContent.ifBlank { "" }
                    // Whitespace-only content is dropped, so a message with only attachments shows
                    // just the summary line.
                    listOf(refs, body).filter { it.isNotBlank() }.joinToString("\n")
                } else {
                    originalContent
                }

            val toolCalls =
                entity.toolCallsJson?.let {
                    // Malformed tool call JSON yields an empty list instead of throwing.
                    runCatching {
                        JsonCodec.json.decodeFromString(ListSerializer(ToolCallInfo.serializer()), it)
                    }.getOrNull()
                } ?: emptyList()

            return ChatMessage(
                ruRole,
                displayContent,
                toolCalls,
                entity.toolCallId,
            )
        }
    }
}
