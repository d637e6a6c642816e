/*
 * Exposes three chat tools over the book being read, chosen by kind: a reading-progress summary, a
 * chapter-range reader and a speech synthesizer. Each constructor fixes kind, stores the matching
 * backend in service and builds the JSON-schema ToolDefinition that handler returns. At call time
 * provide routes args by kind to a private method. That method casts service back to its backend
 * type and returns a Chinese text reply, or for speech a JSON-encoded AgentMediaResult. Bad input
 * comes back as a reply string rather than an exception.
 */
package unnamed

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder

/**
 * 阅读中书籍工具集合（聊天用）。
 */
internal class BookTool : ConfigProvider {

    /**
     * Set to the passed value by the first constructor and to 2 by the second; it selects the
     * schema, the display name and the branch in provide.
     */
    private val kind: Int
    private val bookId: Long
    /**
     * Holds a BookStorage or an AppComponent depending on the constructor; it is typed Any so one
     * field serves both, and provide casts it back.
     */
    private val service: Any
    private val definition: ToolDefinition

    /** kind 为 1 时是 read_book_section，否则是 get_reading_progress */
    constructor(bookRepository: BookStorage, bookId: Long, kind: Int) {
        this.kind = kind
        this.service = bookRepository
        this.bookId = bookId
        when (kind) {
            1 -> {
                val schema = buildJsonObject {
                    put("type", "object")
                    putJsonObject("properties", ActionDispatcher(14) as kotlinx.serialization.json.JsonObjectBuilder.() -> Unit)
                    putJsonArray("required") { add(JsonPrimitive("from_chapter")) }
                }
                definition = ToolDefinition(
                    "read_book_section",
                    "读取用户指定的已读章节或章节范围原文。概括第几章、第几章到第几章、某一部分时优先使用；不依赖向量索引。章节号从 1 开始，当前章内容只会返回到用户实际阅读位置。",
                    schema
                )
            }
            else -> {
                // An object schema with empty properties, so the progress tool takes no arguments.
                val fields = LinkedHashMap<String, JsonElement>()
                fields["type"] = JsonPrimitive("object")
                fields["properties"] = JsonObject(LinkedHashMap<String, JsonElement>())
                val schema = JsonObject(fields)
                definition = ToolDefinition(
                    "get_reading_progress",
                    "获取当前书籍的阅读进度：书名、作者、总章数、当前读到的章节。回答与进度或剧情范围相关的问题前应先调用。",
                    schema
                )
            }
        }
    }

    /** synthesize_speech; its properties are SchemaFunction case 5's (text, voice_id, speed, volume, pitch, format). */
    constructor(bookId: Long, bookUseCase: AppComponent) {
        this.kind = 2
        this.bookId = bookId
        this.service = bookUseCase
        val schema = buildJsonObject {
            put("type", "object")
            @Suppress("UNCHECKED_CAST")
            putJsonObject("properties", SchemaFunction(5) as JsonObjectBuilder.() -> Unit)
            // Only text is required; omitted properties reach synthesize as null.
            putJsonArray("required") { add(JsonPrimitive("text")) }
        }
        definition = ToolDefinition(
            "synthesize_speech",
            "使用用户分配的 OpenAI 或 MiniMax TTS 模型合成语音。相同文本、模型、音色和参数会直接复用缓存。用户要求朗读、配音或有声片段时调用。",
            schema
        )
    }

    override val handler: ToolDefinition get() = definition

    override val name: String
        get() = when (kind) {
            0 -> "查询阅读进度"
            1 -> "读取指定已读章节"
            else -> "合成并缓存语音"
        }

    /**
     * The cast depends on the constructor that set kind: kinds 0 and 1 expect a BookStorage,
     * and any other kind expects an AppComponent.
     */
    override suspend fun provide(args: JsonObject): Any? {
        return when (kind) {
            0 -> readingProgress(service as BookStorage)
            1 -> bookSection(service as BookStorage, args)
            else -> synthesizeSpeech(service as AppComponent, args)
        }
    }

    private suspend fun readingProgress(bookRepository: BookStorage): Any {
        val info = bookRepository.bookDao.findBook(bookId) ?: return "未找到当前书籍"
        val chapters = bookRepository.loadChapters(bookId)
        // lastReadChapterIndex is zero-based, so it indexes the chapter list directly while the
        // reply adds 1 for the user; getOrNull drops the title when the index falls outside the
        // loaded list.
        val current = info.lastReadChapterIndex
        val author = info.author
        val currentTitle = chapters.getOrNull(current)?.title
        return buildString {
            append("《").append(info.title).append("》")
            if (author.isNotBlank()) append("，作者 ").append(author)
            append("。全书共 ").append(info.totalChapters).append(" 章，当前读到第 ").append(info.lastReadChapterIndex + 1).append(" 章")
            if (currentTitle?.isNotBlank() == true) append("「").append(currentTitle).append("」")
            append("。用户尚未读到之后的章节，回答不要涉及后续剧情。")
        }
    }

    private suspend fun bookSection(bookUseCase: BookStorage, args: JsonObject): Any {
        val from = args["from_chapter"]?.let { it.jsonPrimitive.intOrNull }
            ?: return "缺少起始章节号 from_chapter"
        // A missing or non-integer to_chapter reads just the from chapter.
        val to = args["to_chapter"]?.let { it.jsonPrimitive.intOrNull } ?: from
        val rawStart = args["start_char"]?.let { it.jsonPrimitive.intOrNull } ?: 0
        // Negative offsets clamp to 0; start_char applies only to the first chapter of the range.
        val startChar = if (rawStart < 0) 0 else rawStart
        // The budget defaults to 12000 characters and is clamped, so max_chars=500 becomes 1000
        // and 50000 becomes 24000; headers count against it too.
        val maxChars = (args["max_chars"]?.let { it.jsonPrimitive.intOrNull } ?: 12_000).coerceIn(1_000, 24_000)
        if (from < 1 || to < from) {
            return "章节范围无效：$from-$to"
        }
        val info = bookUseCase.bookDao.findBook(bookId) ?: return "未找到当前书籍"
        // Converted to one-based: with lastReadChapterIndex 4, chapters 1 to 5 may be read and
        // to_chapter=6 is refused.
        val readableChapter = info.lastReadChapterIndex + 1
        if (to > readableChapter) {
            return "超出已读范围：用户只读到第 $readableChapter 章，不能读取第 $to 章。"
        }

        // Keyed by the stored zero-based chapterIndex. The return inside the inline map exits
        // bookSection itself when a chapter is missing.
        val storedChapters = bookUseCase.loadChapters(bookId).associateBy { it.chapterIndex }
        val selected = (from..to).map { chapterIndex ->
            val chapter = storedChapters[chapterIndex - 1]
                ?: return "未找到第 $chapterIndex 章"
            var text = bookUseCase.loadChapterText(bookId, chapter)
            // Only the chapter being read is cut at the saved character offset, so text past the
            // user's position is not returned; a negative offset yields empty text.
            if (chapterIndex - 1 == info.lastReadChapterIndex) {
                val readOffset = info.lastReadCharOffset.coerceAtLeast(0)
                text = text.take(readOffset)
            }
            ChapterExcerpt(index = chapterIndex - 1, title = chapter.title, text = text)
        }.associateBy { it.index }

        val output = StringBuilder()
        var remaining = maxChars
        for (chapterIndex in from..to) {
            val chapter = selected[chapterIndex - 1] ?: return "未找到第 $chapterIndex 章"
            val content = chapter.text
            val offset = if (chapterIndex == from) startChar else 0
            // An offset equal to the text length is allowed and emits only the header.
            if (offset > content.length) {
                return "第 ${chapterIndex} 章可读内容只到字符偏移 ${content.length}，start_char=$offset 超出范围。"
            }
            val header = buildString {
                if (output.isNotEmpty()) append("\n\n")
                append("【第 ").append(chapterIndex).append(" 章")
                    .append(chapter.title.takeIf { it.isNotBlank() }?.let { "「$it」" }.orEmpty())
                    .append("】\n")
            }
            // If even the header doesn't fit the remaining budget, stop with a note telling the
            // caller to resume this chapter at the same offset.
            if (header.length >= remaining) {
                output.append("\n[内容未完：请从第 $chapterIndex 章 start_char=$offset 继续读取]")
                break
            }
            output.append(header)
            remaining -= header.length
            // Example: with offset 0, 11980 characters left after the header and 5000 characters
            // of text, end is 5000 and 6980 remain for the next chapter.
            val end = (offset + remaining).coerceAtMost(content.length)
            output.append(content, offset, end)
            remaining -= end - offset
            // The budget cut this chapter short, so the resume hint points at the same chapter
            // with start_char set to where output stopped.
            if (end < content.length) {
                output.append("\n[内容未完：请继续调用 read_book_section，from_chapter=")
                    .append(chapterIndex).append("，to_chapter=").append(to)
                    .append("，start_char=").append(end).append("]")
                break
            }
            // The budget ran out exactly at a chapter boundary with chapters still left, so
            // reading resumes at the next chapter from its start; on the last chapter the loop
            // simply ends.
            if (remaining <= 0 && chapterIndex < to) {
                output.append("\n[内容未完：请继续调用 read_book_section，from_chapter=")
                    .append(chapterIndex + 1).append("，to_chapter=").append(to)
                    .append("，start_char=0]")
                break
            }
        }
        return output.toString().ifBlank { "指定范围内还没有已读正文。" }
    }

    private suspend fun synthesizeSpeech(bookUseCase: AppComponent, args: JsonObject): Any {
        // A JsonNull value counts as no text. Whitespace-only text is rejected after trimming.
        val text = args["text"]?.let { it.jsonPrimitive.takeIf { e -> e !is JsonNull }?.content?.trim() }.orEmpty()
        if (text.isEmpty()) return "缺少朗读文本 text"
        val media = bookUseCase.synthesize(
            bookId = bookId,
            text = text,
            voiceId = args["voice_id"]?.let { it.jsonPrimitive.takeIf { e -> e !is JsonNull }?.content },
            speed = args["speed"]?.let { it.jsonPrimitive.floatOrNull },
            volume = args["volume"]?.let { it.jsonPrimitive.floatOrNull },
            pitch = args["pitch"]?.let { it.jsonPrimitive.intOrNull },
            format = args["format"]?.let { it.jsonPrimitive.takeIf { e -> e !is JsonNull }?.content },
        )
        // The status text depends on whether synthesize reported a cache hit.
        val result = AgentMediaResult(
            "audio",
            null,
            media.path,
            media.mimeType,
            if (media.cached) "已复用语音缓存，可直接播放" else "语音已生成并缓存，可直接播放",
            5
        )
        // Returned as a JSON string encoded with the shared JsonCodec configuration rather than as
        // the object itself.
        return JsonCodec.json.encodeToString(AgentMediaResult.Companion.serializer(), result)
    }
}
