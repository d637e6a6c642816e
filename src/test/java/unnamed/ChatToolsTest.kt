package unnamed

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.brimetec.reader.LaunchApp
import com.brimetec.reader.core.vector.MemoryEntry
import io.objectbox.BoxStore
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.Shadows.shadowOf
import stubs.AndroidKeyStoreProvider

/**
 * J23: in one conversation the model calls each chat tool the persona allows (the stand-in calls the
 * tool the message names); each result comes back in the reply, each step is shown, and what the
 * tool makes is stored. The user has read chapter 1 up to the start of its second page.
 */
class ChatToolsTest : ChatTestBase() {
    private fun rows(sql: String): List<List<String?>> =
        database.openHelper.readableDatabase.query(sql).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map(c::getString) else null }.toList()
        }

    @Test
    fun j23_eachToolRunsInOneConversation() {
        AndroidKeyStoreProvider.install()
        val bookId = importBook()
        val all = listOf("get_reading_progress", "read_book_section", "search_book", "recall_memory", "add_annotation",
            "generate_image", "write_note", "save_plot_summary", "synthesize_speech")
        val personaId = runBlocking {
            provider = StandInWork.configure(api, services.start(), "sk-good", EmbeddingTaskType.CHAT,
                EmbeddingTaskType.EMBEDDING, EmbeddingTaskType.IMAGE, EmbeddingTaskType.TTS)
            val id = (ProviderFactory(app.component, 29).get() as PersonaRepository).save(
                Persona(0, "黛玉", null, "", "林黛玉，爱读书。", "", "你好，我是黛玉。", "[]", true,
                    all.joinToString(",", "[", "]") { "\"$it\"" }, "[]", false, null, false, System.currentTimeMillis()),
            )
            // A long-term memory of this persona, embedded by the EMBEDDING model as consolidation stores it.
            val embedding = (app.component.appComponent.get() as AppComponent).embeddingModel
                .embed(EmbeddingTaskType.EMBEDDING).embed(listOf("The reader likes green tea")).single()
            (app.component.boxStore.get() as BoxStore).boxFor(MemoryEntry::class.java)
                .put(MemoryEntry(personaId = id, summary = "The reader likes green tea", embedding = embedding))
            id
        }
        val activity = openReader("1")
        tap(activity, 0.9f)
        settle(activity) { onPage(it, "2") }
        // The position (the second page's start) is saved 750 ms after the turn, by Room's threads.
        var offset = 0
        repeat(200) {
            if (offset > 0) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            offset = runBlocking { storage.bookDao.findBook(bookId)!!.lastReadCharOffset }
        }
        assertTrue("the position is saved", offset > 0)
        click(activity, "伴读")
        settle(activity) { "黛玉" in it }
        click(activity, "黛玉")
        settle(activity) { "你好，我是黛玉。" in it }

        /** Sends [text]; returns the reply made from [tool]'s result once it and the step [step] show. */
        fun ask(text: String, tool: String, step: String, result: String): String {
            send(activity, text)
            val reply = "Tool $tool returned: $result"
            val texts = settle(activity) { t -> t.any { it.startsWith(reply) } && step in t }
            assertTrue("$text: $texts", step in texts)
            return texts.last { it.startsWith(reply) }
        }

        val section = ask("read_book_section from_chapter: 1", "read_book_section", "读取指定已读章节：已完成", "【第 1 章")
        // The tools' parameters as the model sees them (ActionDispatcher 14, QueryFunction 4-6).
        val offered = services.requests.map { it.body.clone().readUtf8() }.last { "\"tools\"" in it }
        assertTrue(offered, "起始章节号，从 1 开始" in offered && "要批注的原文连续引文" in offered)
        assertTrue(section, "Line 3." in section && "Line 80." !in section)
        ask("read_book_section from_chapter: 2", "read_book_section",
            "读取指定已读章节：超出已读范围：用户只读到第 1 章，不能读取第 2 章。", "超出已读范围")
        val found = ask("search_book query: \"Line 2.\"", "search_book", "检索书中原文：已完成", "以下片段全部来自用户实际已读范围（第 1 至 1 章）")
        assertFalse(found, "Line 80." in found || "The end." in found)
        ask("recall_memory query: tea", "recall_memory", "回忆过往交流：已完成", "相关记忆（按相关度排序）：\n- The reader likes green tea")

        ask("add_annotation quote: \"Line 3.\" comment: \"A quiet line\"", "add_annotation", "添加段落批注：已完成", "已在第 1 章添加段落批注")
        assertEquals(listOf(listOf("0", "Line 3.", "A quiet line", personaId.toString())),
            rows("SELECT chapterIndex, selectedText, note, personaId FROM annotations WHERE bookId = $bookId"))

        ask("generate_image prompt: \"a quiet garden\"", "generate_image", "生成并保存插图：已完成", "{")
        val image = rows("SELECT imagePath, prompt, chapterIndex, charOffset FROM illustrations WHERE bookId = $bookId").single()
        assertEquals(listOf("a quiet garden", "0", offset.toString()), image.drop(1))
        assertTrue(image[0]!!, File(image[0]!!).length() > 0)

        ask("write_note title: Thoughts content_md: \"Line 3 is quiet.\"", "write_note", "写读书笔记：已完成", "已保存到《Long》的笔记")
        ask("save_plot_summary content_md: \"Lines are counted.\"", "save_plot_summary", "保存剧情梗概：已完成", "第 1-1 章剧情梗概已保存")
        assertEquals(listOf(listOf("Thoughts", "Line 3 is quiet.", "NOTE"), listOf("剧情梗概 · 截至第 1 章", "Lines are counted.", "PLOT_SUMMARY")),
            rows("SELECT title, content, category FROM notes WHERE bookId = $bookId ORDER BY id"))

        val speech = ask("synthesize_speech text: \"Line 1.\"", "synthesize_speech", "合成并缓存语音：已完成", "{")
        assertTrue(speech, "语音已生成并缓存" in speech)
        val cached = File(app.cacheDir, "agent-speech/$bookId").listFiles().orEmpty()
        assertTrue(cached.toList().toString(), cached.size == 1 && cached[0].length() > 0)
        assertTrue(services.requests.any { it.requestUrl!!.encodedPath == "/audio/speech" })
        // 播放生成语音, on the tool's result above the reply, plays it (Robolectric's player: every
        // file is half a second of audio).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        settle(activity) { t -> t.any { it.startsWith("Echo: 请替我写出") } }
        val index = runBlocking { database.getMessageDao().loadMessages(1) }.filter { it.role != "system" }.indexOfLast { it.role == "tool" }
        LaunchApp.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        tap(activity, "播放生成语音")
        assertTrue(settle(activity) { "停止" in it }.contains("停止"))
    }
}
