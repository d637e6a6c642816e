/*
 * Implements two AI reading tools behind one ConfigProvider: adding a paragraph annotation
 * anchored to text the user has already read, and generating an illustration that is saved to the
 * book's gallery. Each public constructor fixes kind and the concrete types of reading and blocks,
 * and provide dispatches on kind to the matching private method. Both methods check arguments
 * against the book's last-read chapter and offset first. Failures are returned as readable strings
 * rather than thrown.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * AI 阅读工具：kind 为 0 时为用户已读原文添加段落批注，否则生成插图并保存到本书插图廊。
 */
internal class ReadingToolHandler private constructor(
    val kind: Int,
    val bookId: Long,
    val sessionId: Long,
    val reading: Any,
    val blocks: Any,
    definition: ToolDefinition
) : ConfigProvider {

    /**
     * Builds the kind-0 annotation tool, whose schema requires quote and comment and leaves
     * chapter_number optional.
     */
    constructor(
        bookId: Long,
        sessionId: Long,
        reading: BookStorage,
        blocks: AnnotationCreator
    ) : this(
        kind = 0,
        bookId = bookId,
        sessionId = sessionId,
        reading = reading,
        blocks = blocks,
        definition = ToolDefinition(
            name = "add_annotation",
            description = "对用户已读原文添加一条可在正文段落评论区看到的角色批注。quote 必须逐字复制自 read_book_section/search_book 的结果；用户未要求或没有值得补充的观点时不要擅自调用。",
            parameters = JsonObject(
                LinkedHashMap<String, JsonElement>().apply {
                    put("type", JsonPrimitive("object"))
                    put("properties", buildJsonObject {
                        putJsonObject("quote", QueryFunction(4) as JsonObjectBuilder.() -> Unit)
                        putJsonObject("comment", QueryFunction(5) as JsonObjectBuilder.() -> Unit)
                        putJsonObject("chapter_number", QueryFunction(6) as JsonObjectBuilder.() -> Unit)
                    })
                    put("required", JsonArray(listOf(JsonPrimitive("quote"), JsonPrimitive("comment"))))
                }
            )
        )
    )

    /**
     * Builds the kind-1 illustration tool, whose schema declares and requires only prompt.
     */
    constructor(
        bookId: Long,
        sessionId: Long,
        reading: PlannerStepCoroutine,
        blocks: AppComponent
    ) : this(
        kind = 1,
        bookId = bookId,
        sessionId = sessionId,
        reading = reading,
        blocks = blocks,
        definition = ToolDefinition(
            name = "generate_image",
            description = "调用用户分配的生图模型生成小说插图，并永久保存到本书插图廊。提示词只能依据用户已读内容；适合用户明确要求画面、插图或角色形象时调用。",
            parameters = buildJsonObject {
                put("type", "object")
                putJsonObject("properties") {
                    putJsonObject("prompt") { put("type", "string") }
                }
                put("required", JsonArray(listOf(JsonPrimitive("prompt"))))
            }
        )
    )

    /**
     * Display label chosen by kind; any value other than 0 gets the illustration label.
     */
    override val name: String
        get() = when (kind) {
            0 -> "添加段落批注"
            else -> "生成并保存插图"
        }
    override val handler: ToolDefinition = definition

    /**
     * Relies on kind matching the types stored in reading and blocks, which only the two public
     * constructors guarantee.
     */
    override suspend fun provide(arguments: JsonObject): Any? = when (kind) {
        0 -> addAnnotation(arguments)
        else -> generateImage(arguments)
    }

    private suspend fun addAnnotation(arguments: JsonObject): Any {
        // The cast holds only because kind 0 is set by the constructor that takes a
        // BookStorage.
        val bridge = reading as BookStorage
        val quote = arguments["quote"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
        val comment = arguments["comment"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
        if (quote.isEmpty()) return "缺少原文 quote"
        if (comment.isEmpty()) return "缺少批注 comment"
        // The limit is on characters of the trimmed quote.
        if (quote.length > 2000) return "quote 过长，请选择 2000 字以内的连续原文"

        val book = bridge.bookDao.findBook(bookId) ?: return "未找到当前书籍"
        val chapterNumber = arguments["chapter_number"]?.jsonPrimitive?.intOrNull
        // chapter_number is 1-based while lastReadChapterIndex is 0-based, so with
        // lastReadChapterIndex 4 the accepted numbers are 1..5.
        if (chapterNumber != null && chapterNumber !in 1..book.lastReadChapterIndex + 1) {
            return "章节超出已读范围：用户只读到第 ${book.lastReadChapterIndex + 1} 章。"
        }
        // Keeps only chapters up to the last-read one, or just the requested chapter when
        // chapter_number is given.
        val chapters = bridge.loadChapters(bookId)
            .filter { it.chapterIndex <= book.lastReadChapterIndex }
            .filter { chapterNumber == null || it.chapterIndex == chapterNumber - 1 }
            .map { chapter ->
                var text = bridge.loadChapterText(bookId, chapter)
                // 当前章节只保留用户已读到的部分
                if (chapter.chapterIndex == book.lastReadChapterIndex) {
                    // A negative offset becomes 0, and take returns the whole text when the offset
                    // exceeds its length.
                    text = text.take(book.lastReadCharOffset.coerceAtLeast(0))
                }
                ChapterExcerpt(chapter.chapterIndex, chapter.title, text)
            }
            .toList()
        val matches = buildList {
            chapters.forEach { chapter ->
                var start = 0
                // The loop stops once the remaining text is shorter than the quote, so chapters
                // shorter than the quote are never searched.
                while (start <= chapter.text.length - quote.length) {
                    val found = chapter.text.indexOf(quote, startIndex = start)
                    if (found < 0) break
                    add(QuoteMatch(chapter.index, found, found + quote.length))
                    // Jumping past the whole match counts only non-overlapping hits, so "aa" in
                    // "aaaa" is found at 0 and 2 and gives two matches.
                    start = found + maxOf(quote.length, 1)
                }
            }
        }
        if (matches.isEmpty()) {
            return "已读原文中找不到这段 quote。请先用 read_book_section 或 search_book 读取原文，再逐字复制更准确的引文。"
        }
        // An ambiguous quote is rejected rather than anchored to its first occurrence.
        if (matches.size > 1) {
            return "这段 quote 在已读范围出现 ${matches.size} 次，无法确定位置；请提供 chapter_number 或复制更长的唯一引文。"
        }

        val anchor = matches.single()
        // The offsets are positions within the chapter text as loaded, and the stored comment is
        // cut to 10000 characters.
        val id = (blocks as AnnotationCreator).addAnnotation(
            bookId = bookId,
            aiSessionId = sessionId,
            chapterIndex = anchor.chapterIndex,
            startOffset = anchor.start,
            endOffset = anchor.end,
            selectedText = quote,
            comment = comment.take(10000)
        )
        // The chapter index is turned back into a 1-based chapter number for the reply.
        return "已在第 ${anchor.chapterIndex + 1} 章添加段落批注（编号 $id），读者点击正文旁的批注符号即可在评论区看到。"
    }

    private suspend fun generateImage(arguments: JsonObject): Any {
        val prompt = arguments["prompt"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
        if (prompt.isEmpty()) return "缺少生图提示词 prompt"
        // The cast holds only because kind 1 is set by the constructor that takes a
        // PlannerStepCoroutine.
        val book = (reading as PlannerStepCoroutine).currentBook() ?: return "未找到当前书籍"
        val chapterNumber = arguments["chapter_number"]?.jsonPrimitive?.intOrNull
        // Uses the same 1-based range as the annotation check.
        if (chapterNumber != null && chapterNumber !in 1..book.lastReadChapterIndex + 1) {
            return "插图锚点超出已读范围：用户只读到第 ${book.lastReadChapterIndex + 1} 章。"
        }
        // With no chapter_number, the anchor defaults to the last-read chapter.
        val chapterIndex = chapterNumber?.minus(1) ?: book.lastReadChapterIndex
        // Without char_offset, the anchor is the read position in the last-read chapter and 0 in
        // earlier chapters.
        val offset = arguments["char_offset"]?.jsonPrimitive?.intOrNull
            ?: if (chapterIndex == book.lastReadChapterIndex) book.lastReadCharOffset else 0
        val safeOffset = offset.coerceAtLeast(0)
        // Only the last-read chapter limits the offset, and earlier chapters accept any
        // non-negative offset.
        if (chapterIndex == book.lastReadChapterIndex && safeOffset > book.lastReadCharOffset) {
            return "插图锚点超出当前已读位置（最大字符偏移 ${book.lastReadCharOffset}）。"
        }
        val illustration = (blocks as AppComponent).generateIllustration(
            bookId = bookId,
            chapterIndex = chapterIndex,
            charOffset = safeOffset,
            sourceText = arguments["source_text"]?.jsonPrimitive?.contentOrNull.orEmpty(),
            prompt = prompt,
            aiSessionId = sessionId
        )
        val detail = AgentMediaResult(
            "image",
            illustration.id,
            illustration.imagePath,
            illustration.mediaType,
            "插图已保存到《${book.title}》插图廊",
            1
        )
        // The result is a JSON string that carries the saved illustration's id, path and media
        // type.
        return JsonCodec.json.encodeToString(AgentMediaResult.Companion.serializer(), detail)
    }
}
