package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * The body of a chat reply flow (channelFlow): runs [continueLoop] for the conversation with its
 * [request] and [tools], sending the chunks and tool events into the flow. [completion] is the
 * slot the callers pass (always null); it is not used.
 */
class ChatLoopContinuation(
    private val builder: ChatMessageBuilder,
    private val conversationId: Long,
    private val systemPrompt: String?,
    private val request: ChatModelRequest,
    private val tools: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Any>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProducerScope<Any>) {
        scope.continueLoop(builder, conversationId, systemPrompt, request, tools as List<ConfigProvider>)
    }
}

/**
 * How far the conversation's older messages are already covered: memory consolidation folds the
 * messages up to [coveredUntilId] into long-term memories (recalled through the memory tool), so
 * the chat loop leaves them out of the context.
 */
class ConversationSummary(@JvmField val coveredUntilId: Long)

/**
 * The conversation's covered mark (its memoryConsolidatedThroughMessageId); null for an unknown
 * conversation.
 */
suspend fun MessageDao.findSummary(conversationId: Long): ConversationSummary? =
    getConversation(conversationId)?.let { ConversationSummary(it.memoryConsolidatedThroughMessageId) }

/**
 * The starts of the texts a tool call gives back when it did not do its work: the chat loop's own
 * ("未知工具：", "工具执行失败：") and the tools' refusals (missing arguments, nothing found, out of
 * the read range, unusable search).
 */
private val toolFailurePrefixes = listOf(
    "未知工具：", "工具执行失败：", "缺少", "未找到", "超出已读范围", "章节范围无效", "梗概章节范围无效",
    "梗概超出已读范围", "章节超出已读范围", "插图锚点超出", "记忆检索不可用", "向量检索不可用",
    "已读原文中找不到", "这段 quote 在已读范围出现", "quote 过长",
)

/** Whether a tool call's result [text] reports success (no failure start, no out-of-range offset). */
fun isToolSuccess(text: String): Boolean =
    toolFailurePrefixes.none { text.startsWith(it) } && !text.contains("超出范围")
