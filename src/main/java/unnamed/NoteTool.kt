/*
 * Serves two chat tools from one class. The chosen constructor fixes kind and builds the matching
 * ToolDefinition with its JSON schema, and provide runs the tool on the parsed JSON arguments.
 * Kind 0 checks a chapter range against the current book's reading progress before saving a plot
 * summary, while kind 1 saves a note through saveNote. Both paths load the current book from
 * loader, trim and truncate title and content, write through repository.save, and return results
 * and validation failures as text.
 */
package unnamed

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder

/**
 * Chat tool that saves either a plot summary or a reading note for the current book.
 */
class NoteTool : ConfigProvider {
    val kind: Int          // 0 = plot summary, 1 = write note
    val bookId: Long
    val ownerId: Long
    val parentId: Long?
    val loader: PlannerStepCoroutine
    val repository: NoteRepository
    /**
     * Built in the constructor: save_plot_summary for kind 0, write_note for kind 1.
     */
    override val handler: ToolDefinition

    override val name: String
        get() = when (kind) {
            0 -> "保存剧情梗概"
            else -> "写读书笔记"
        }

    override suspend fun provide(m: JsonObject): Any? {
        if (kind == 0) {
            // JsonNull is itself a JsonPrimitive whose content is the text null, so it is mapped
            // to null first. Missing, null or whitespace-only content all end as an empty string.
            val content = m["content_md"]?.jsonPrimitive?.let { if (it is JsonNull) null else it.content }?.trim() ?: ""
            if (content.isEmpty()) return "缺少梗概正文 content_md"
            // Both constructors accept only a PlannerStepCoroutine, so this cast holds for every
            // instance.
            val book = (loader as PlannerStepCoroutine).currentBook() ?: return "未找到当前书籍"
            // lastReadChapterIndex is zero-based while chapters here are one-based, so an index of
            // 9 gives readTo 10.
            val readTo = book.lastReadChapterIndex + 1
            // A missing or non-integer from_chapter defaults to 1, and to_chapter defaults to
            // readTo.
            val fromChapter = m["from_chapter"]?.let { it.jsonPrimitive.intOrNull } ?: 1
            val toChapter = m["to_chapter"]?.let { it.jsonPrimitive.intOrNull } ?: readTo
            if (fromChapter < 1 || toChapter < fromChapter) {
                return "梗概章节范围无效：${fromChapter}-${toChapter}"
            }
            // With readTo 10, a range of 3-12 is refused here, while 0-5 or 8-3 already fails the
            // check above.
            if (toChapter > readTo) {
                return "梗概超出已读范围：用户只读到第 ${readTo} 章，不能保存到第 ${toChapter} 章。"
            }
            // For readTo 10, a range of 1-10 gets the "up to chapter 10" title, 4-4 gets a
            // single-chapter title, and 3-7 gets a range title.
            val autoTitle = when {
                fromChapter == 1 && toChapter == readTo -> "剧情梗概 · 截至第 ${toChapter} 章"
                fromChapter == toChapter -> "剧情梗概 · 第 ${fromChapter} 章"
                else -> "剧情梗概 · 第 ${fromChapter}-${toChapter} 章"
            }
            // A blank or JSON null title falls back to autoTitle.
            val title = m["title"]?.jsonPrimitive?.let { if (it is JsonNull) null else it.content }?.trim()?.ifBlank { autoTitle } ?: autoTitle
            // The end chapter is stored zero-based as toChapter - 1. The character offset is
            // stored only when the summary reaches the current chapter; otherwise it is null.
            val id = repository.save(
                bookId, ownerId, title.take(120), content.take(50000),
                "PLOT_SUMMARY", parentId, toChapter - 1,
                if (toChapter == readTo) book.lastReadCharOffset else null
            )
            return "第 ${fromChapter}-${toChapter} 章剧情梗概已保存（编号 ${id}），可在书籍详情的「剧情梗概与笔记」中回顾。"
        }
        // Every kind other than 0 takes this path as a reading note.
        return saveNote(m, "NOTE", "伴读笔记")
    }

    /**
     * Saves at the book's current reading position rather than at a requested range, using
     * sourceKind as the stored type and label as the fallback title.
     */
    suspend fun saveNote(m: JsonObject, sourceKind: String, label: String): String? {
        val content = m["content_md"]?.jsonPrimitive?.let { if (it is JsonNull) null else it.content }?.trim() ?: ""
        if (content.isEmpty()) return "缺少笔记正文 content_md"
        val book = (loader as PlannerStepCoroutine).currentBook() ?: return "未找到当前书籍"
        // Unlike the summary path, this falls back to the fixed label rather than to a generated
        // title.
        val defaultTitle = m["title"]?.jsonPrimitive?.let { if (it is JsonNull) null else it.content }?.trim().takeUnless { it.isNullOrBlank() } ?: label
        val id = repository.save(
            bookId, ownerId, defaultTitle.take(120), content.take(50000),
            sourceKind, parentId, book.lastReadChapterIndex, book.lastReadCharOffset
        )
        return "已保存到《${book.title}》的笔记（编号 ${id}），范围截至第 ${book.lastReadChapterIndex + 1} 章。"
    }

    // The trailing byte only tells this write_note constructor apart from the plot summary one.
    constructor(
        bookId: Long, ownerId: Long, parentId: Long?,
        loader: PlannerStepCoroutine, repository: NoteRepository, marker: Byte
    ) {
        this.kind = 1
        this.bookId = bookId
        this.ownerId = ownerId
        this.parentId = parentId
        this.loader = loader
        this.repository = repository
        // LinkedHashMap keeps insertion order, so type, properties and required are serialized in
        // that order.
        val schema = LinkedHashMap<String, JsonElement>()
        schema["type"] = JsonPrimitive("object")
        val properties = LinkedHashMap<String, JsonElement>()
        val titleSpec: (JsonObjectBuilder) -> Any? = ActionDispatcher(27)
        properties["title"] = buildJsonObject { titleSpec.invoke(this) }
        val contentSpec: (JsonObjectBuilder) -> Any? = ActionDispatcher(28)
        properties["content_md"] = buildJsonObject { contentSpec.invoke(this) }
        schema["properties"] = JsonObject(properties)
        val required = ArrayList<JsonElement>()
        required.add(JsonPrimitive("title"))
        required.add(JsonPrimitive("content_md"))
        // Both title and content_md are required for write_note.
        schema["required"] = JsonArray(required)
        this.handler = ToolDefinition(
            "write_note",
            "把用户明确要求保存的读书笔记写入本书笔记库。内容使用 Markdown；" +
                    "不要在用户没有要求保存时擅自调用。",
            JsonObject(schema)
        )
    }

    constructor(
        bookId: Long, ownerId: Long, parentId: Long?,
        loader: PlannerStepCoroutine, repository: NoteRepository
    ) {
        this.kind = 0
        this.bookId = bookId
        this.ownerId = ownerId
        this.parentId = parentId
        this.loader = loader
        this.repository = repository
        val schema = LinkedHashMap<String, JsonElement>()
        schema["type"] = JsonPrimitive("object")
        val propertiesSpec: (JsonObjectBuilder) -> Any? = ActionDispatcher(26)
        schema["properties"] = buildJsonObject { propertiesSpec.invoke(this) }
        // Only content_md is required, so provide must cope with every other argument being
        // absent, which its defaults do.
        val required = ArrayList<JsonElement>()
        required.add(JsonPrimitive("content_md"))
        schema["required"] = JsonArray(required)
        this.handler = ToolDefinition(
            "save_plot_summary",
            "把截至用户当前阅读进度的剧情梗概保存到「剧情梗概」库。" +
                    "用户要求生成并保存、更新或记录梗概时必须调用；严禁写入当前进度之后的剧情。",
            JsonObject(schema)
        )
    }
}
