package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.AiServices
import stubs.AndroidKeyStoreProvider

/**
 * J22/J23: the companion chat of a book, opened from the reader's 伴读 button (companion-chat/{bookId}),
 * with a persona stored by the app's repository and the AI stand-in as the CHAT model's provider.
 */
abstract class ChatTestBase : ReaderTestBase() {
    protected val services = AiServices()
    protected val api by lazy { app.component.apiConfig.get() as ApiConfig }
    protected lateinit var provider: AiProviderEntity

    @After
    fun stop() = services.shutdown()

    /** The stand-in as the CHAT provider, a persona with two tools; then the book's chat with a new conversation open. */
    protected fun openChat(): MainActivity {
        AndroidKeyStoreProvider.install()
        importBook()
        runBlocking {
            provider = StandInWork.configure(api, services.start(), "sk-good", EmbeddingTaskType.CHAT)
            (ProviderFactory(app.component, 29).get() as PersonaRepository).save(
                Persona(0, "黛玉", null, "", "林黛玉，爱读书。", "", "你好，我是黛玉。", "[]", true,
                    "[\"get_reading_progress\",\"search_book\"]", "[]", false, null, false, System.currentTimeMillis()),
            )
        }
        val activity = openReader("1")
        click(activity, "伴读")
        settle(activity) { "黛玉" in it }
        click(activity, "黛玉")
        val texts = settle(activity) { "你好，我是黛玉。" in it }
        assertTrue("a new conversation opens with the greeting: $texts", "你好，我是黛玉。" in texts)
        return activity
    }

    /**
     * Clicks the last clickable node of any window (a menu or a dialog has its own) showing or
     * described by [text], in the row showing [rowText] when given.
     */
    protected fun tap(activity: MainActivity, text: String, rowText: String? = null) {
        fun target() = LaunchApp.windowNodes().lastOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null && text in LaunchApp.texts(it, descriptions = true) &&
                (rowText == null || rowText in LaunchApp.texts(it.parent!!))
        }
        var node: SemanticsNode? = null
        settle(activity) { node = target(); node != null }
        assertTrue("no \"$text\" in ${LaunchApp.screenTexts(activity)}", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the chat's input and presses 发送. */
    protected fun send(activity: MainActivity, text: String) {
        fun field() = LaunchApp.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle(activity) { text in it }
        fun described(n: SemanticsNode): Boolean =
            "发送" in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() || n.children.any(::described)
        fun typed() = field().config.getOrNull(SemanticsProperties.EditableText)?.text == text
        // 发送 is ignored while the last reply still streams (the input keeps the text): tap again.
        // A blank text is never sent: one tap.
        repeat(if (text.isBlank()) 1 else 20) {
            if (!typed()) return
            LaunchApp.nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && described(it) }.config[SemanticsActions.OnClick].action!!.invoke()
            LaunchApp.settle(activity, 2000) { !typed() }
        }
    }
}

class ChatTest : ChatTestBase() {
    /** One conversation, one message a protocol: the CHAT model is switched to each chat API format in turn. */
    @Test
    fun j22_theStreamedReplyComesOverEachProtocol() {
        val activity = openChat()
        val paths = mutableListOf<String>()
        for (format in ModelName.values()) {
            runBlocking {
                api.addModels(provider.id, listOf(AiModelDraft(0, "echo-chat", AiModelType.CHAT, format.name, "", "{}")))
                api.assignModel(EmbeddingTaskType.CHAT, api.providerDao.observeModels().first().last { it.chatApiFormat == format.name }.id)
            }
            send(activity, "hello $format")
            val texts = settle(activity) { "Echo: hello $format" in it }
            assertTrue("the reply over $format: $texts", "Echo: hello $format" in texts)
            // The reply's request (the suggested replies' request after it may come first or last).
            paths += services.requests.last { "hello $format" in it.body.clone().readUtf8() && "请替我写出" !in it.body.clone().readUtf8() }.requestUrl!!.encodedPath
        }
        assertEquals(listOf("/chat/completions", "/responses", "/v1/messages", "/v1beta/models/echo-chat:streamGenerateContent"), paths)
        // The persona's prompt went first in the last request, with the whole conversation after it;
        // the prompt holds the text at the reading position and ends with the language rule.
        val body = services.requests.last().body.clone().readUtf8()
        assertTrue(body, "林黛玉，爱读书。" in body && "hello OPENAI" in body && "Echo: hello CLAUDE" in body)
        assertTrue(body, "【当前场景】用户所读位置附近的原文：" in body && "Line 1." in body && "回答使用简体中文。" in body)
    }
}

class ChatToolTest : ChatTestBase() {
    /** The model calls get_reading_progress; the app runs it and the reply made from its result reaches the chat. */
    @Test
    fun j23_aToolCallsResultReachesTheChat() {
        val activity = openChat()
        send(activity, "get_reading_progress")
        val texts = settle(activity) { t -> t.any { it.startsWith("Tool get_reading_progress returned: 《Long》，作者 Writer。全书共 2 章，当前读到第 1 章") } }
        assertTrue("the tool's result in the reply: $texts", texts.any { it.startsWith("Tool get_reading_progress returned: 《Long》") })
        assertTrue(texts.toString(), "查询阅读进度：已完成" in texts)
    }
}

class ChatPersonaSwitchTest : ChatTestBase() {
    /** A message sent after the persona menu picks one with no conversation for the book goes to a new one of hers. */
    @Test
    fun j22_aMessageAfterASwitchGoesToTheChosenPersonasConversation() {
        val ferryman = runBlocking {
            (ProviderFactory(app.component, 29).get() as PersonaRepository).save(
                Persona(0, "老船夫", null, "", "撑船的老人。", "", "老船夫在此。", "[]", false, "[]", "[]", false, null, false, System.currentTimeMillis()),
            )
        }
        val activity = openChat()
        tap(activity, "黛玉")
        tap(activity, "老船夫")
        send(activity, "谁在听我说话？")
        val texts = settle(activity) { "Echo: 谁在听我说话？" in it }
        assertTrue("the message and its reply, after her greeting: $texts", listOf("老船夫在此。", "谁在听我说话？", "Echo: 谁在听我说话？").all { it in texts })
        val messages = database.getMessageDao()
        val conversation = runBlocking { messages.getConversation(2) }
        assertEquals(ferryman, conversation?.personaId)
        assertTrue(runBlocking { messages.loadMessages(2) }.any { it.content == "谁在听我说话？" })
        assertTrue(runBlocking { messages.loadMessages(1) }.none { it.content == "谁在听我说话？" })
    }
}

class ChatErrorTest : ChatTestBase() {
    /** A blank message is not sent; a reply that fails shows 请求失败：…. */
    @Test
    fun j22_blankIsNotSentAndAFailureIsShown() {
        val activity = openChat()
        val before = services.requests.size
        send(activity, "   ")
        LaunchApp.settle(activity, 1500) { false }
        assertEquals("no request for a blank message", before, services.requests.size)
        services.shutdown()
        send(activity, "anyone there?")
        val texts = settle(activity) { t -> t.any { it.startsWith("请求失败：") } }
        assertTrue("the error: $texts", texts.any { it.startsWith("请求失败：") })
    }
}

class ChatInputBarTest : ChatTestBase() {
    private fun scrollToTop(activity: MainActivity) =
        LaunchApp.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)

    /**
     * The index banner of the chat's book and its 重试; then, in a second conversation, a reply style
     * and two tags from the input bar's 更多输入 reach both requests; 回到底部; deleting the first
     * question takes its reply with it.
     */
    @Test
    fun j22_theInputBarsStyleAndTagsReachTheRequests() {
        LaunchApp.cancelInfiniteAnimations()
        val activity = openChat()
        settle(activity) { "全文检索未配置" in it }
        runBlocking {
            api.addModels(provider.id, listOf(AiModelDraft(0, "hash-embedding", AiModelType.EMBEDDING, "OPENAI", "", "{}")))
            api.assignModel(EmbeddingTaskType.EMBEDDING, api.providerDao.observeModels().first().single { it.modelName == "hash-embedding" }.id)
        }
        settle(activity) { "全文索引等待中" in it }
        // A second conversation, so that its id (2) is not the book's (1): 重试 queues the book.
        tap(activity, "新会话")
        val dao = database.getMessageDao()
        settle(activity) { runBlocking { dao.getConversation(2) } != null && "你好，我是黛玉。" in it }
        tap(activity, "重试")
        val tracker = app.component.indexStatusTracker.get() as IndexStatusTracker
        settle(activity) { tracker.progress.value.isNotEmpty() }
        assertEquals(setOf(1L), tracker.progress.value.keys)

        tap(activity, "更多输入")
        tap(activity, "回忆过往交流")
        tap(activity, "写读书笔记")
        tap(activity, "简短")
        val asked = services.requests.size
        val lines = (1..14).joinToString("\n") { "line $it" }
        for (text in listOf("message one\n$lines", "message two\n$lines")) {
            send(activity, text)
            settle(activity) { t -> t.any { it.startsWith("Echo: 请替我写出") } && runBlocking { dao.loadMessages(2) }.last().content == "Echo: $text" }
        }
        // The replies' requests (the suggestions' asks aside).
        val bodies = services.requests.drop(asked).filter { it.path!!.endsWith("/chat/completions") }
            .map { it.body.clone().readUtf8() }.filter { "请替我写出" !in it }
        assertEquals(2, bodies.size)
        for (body in bodies) {
            assertTrue(body, "回复风格：简短，不超过三句话。" in body && "\"recall_memory\"" in body && "\"write_note\"" in body)
        }

        scrollToTop(activity)
        settle(activity) { "你好，我是黛玉。" in it && "回到底部" in it }
        assertTrue("the newest reply is out of view", "Echo: message two\n$lines" !in LaunchApp.screenTexts(activity))
        click(activity, "回到底部")
        val texts = settle(activity) { "Echo: message two\n$lines" in it && "回到底部" !in it }
        assertTrue(texts.toString(), "Echo: message two\n$lines" in texts)

        scrollToTop(activity)
        settle(activity) { "你好，我是黛玉。" in it }
        click(activity, "message one\n$lines")
        click(activity, "删除")
        settle(activity) { "message one\n$lines" !in it }
        assertEquals(listOf("你好，我是黛玉。", "message two\n$lines", "Echo: message two\n$lines"),
            runBlocking { dao.loadMessages(2) }.filter { it.role != "system" }.map { it.content })
    }
}
