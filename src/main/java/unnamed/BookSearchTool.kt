/*
 * Searches the current book's text up to the reader's last read position and returns matching
 * passages as one formatted string. provide first tries an embedding-based nearest-neighbour
 * search over stored BookChunk records. It then fills any shortfall with a line-by-line keyword
 * scan of chapters up to the current one. Both paths cut the current chapter at
 * lastReadCharOffset, so unread text is left out. A vector-path failure is caught and only changes
 * the reply's wording, while cancellation is rethrown.
 */
package unnamed

import com.brimetec.reader.core.vector.BookChunk

import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

class BookSearchTool(
    private val bookId: Long,
    private val bookLookup: PlannerStepCoroutine,
    private val chapterFetcher: IntervalCoroutine,
    private val vectorSearch: Embedder,
    private val storeProvider: BoxStoreProvider,
    private val chapterLoader: SyncTaskCoroutine,
    private val chunkLoader: PlannerResultCoroutine,
    private val indexBuilder: PlannerCallback,
) : ConfigProvider {

    override val name: String = "检索书中原文"

    override val handler: ToolDefinition = ToolDefinition(
        name = "search_book",
        description = "在用户已读范围内搜索人物、场景或情节。优先语义向量检索，向量服务不可用时会自动本地关键词检索；若用户指定明确章节范围并要求概括，应改用 read_book_section。",
        parameters = buildJsonObject {
            put("type", "object")
            putJsonObject("properties") {
                putJsonObject("query") {
                    put("type", "string")
                    put("description", "要查找的人名、事件或描写")
                }
                putJsonObject("top_k") {
                    put("type", "integer")
                    put("description", "日常检索返回片段数量，建议 3-5；不要因章节范围较大而自行调高")
                }
            }
            putJsonArray("required") { add(JsonPrimitive("query")) }
        }
    )

    override suspend fun provide(params: JsonObject): String {
        val query = params["query"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
        if (query.isEmpty()) return "缺少检索词 query"
        // top_k defaults to 5 when missing or not an integer and is clamped to 1..8, so 20 becomes
        // 8 and 0 becomes 1.
        val topK = params["top_k"]?.jsonPrimitive?.intOrNull?.coerceIn(1, 8) ?: 5

        val book = bookLookup.currentBook() ?: return "未找到当前书籍"
        val currentChapterIndex = book.lastReadChapterIndex

        var vectorFailure: String? = null
        // Any exception here counts as not ready. The flag only picks the notice in the reply and
        // whether indexing is scheduled, since the vector search below runs regardless.
        val vectorReady = runCatching {
            BookChunkIndex.indexedChapters(storeProvider.store(), bookId).isNotEmpty()
        }.getOrDefault(false)

        // 触发后台索引
        if (!vectorReady) indexBuilder.schedule()

        val vectorResults: List<ChunkHit> = try {
            val queryEmbedding = vectorSearch.embed(query)
            val box = storeProvider.store().boxFor(BookChunk::class.java)
            // Requests topK * 8 candidates (40 for the default 5) because the read-range filter
            // below may discard many of them.
            val chunks = VectorSearch.nearest(
                box.count(),
                topK * 8,
                NearestChunkQuery(box, queryEmbedding, bookId, currentChapterIndex),
            ).map { it as BookChunk }
            // 当前章只保留已读部分的原文
            val readPrefix = if (chunks.isNotEmpty() && chunks.any { it.chapterIndex == currentChapterIndex }) {
                // The current chapter is loaded only if some candidate belongs to it. A negative
                // offset becomes 0, which keeps no text.
                chapterLoader.loadChapter(currentChapterIndex)?.content
                    ?.take(book.lastReadCharOffset.coerceAtLeast(0))
            } else {
                null
            }
            // Chunks from earlier chapters pass as they are. A current-chapter chunk passes only
            // if its whole text lies inside the read prefix, so a chunk straddling the offset is
            // dropped.
            chunks.asSequence()
                .filter { chunk ->
                    chunk.chapterIndex < currentChapterIndex ||
                        (chunk.chapterIndex == currentChapterIndex && readPrefix != null && readPrefix.contains(chunk.text))
                }
                .map { ChunkHit(it.chapterIndex, it.text) }
                .filter { it.text.isNotBlank() }
                .take(topK)
                .toList()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of falling through to
            // keyword search.
            throw e
        } catch (e: Exception) {
            // Any other failure leaves the vector list empty and keeps a message for the reply.
            vectorFailure = e.message ?: "embedding 失败"
            emptyList()
        }

        val results = ArrayList(vectorResults)

        // 向量结果不足时用本地关键词检索补齐
        if (results.size < topK) {
            // The current chapter is truncated to the read offset, as in the vector path.
            val chapters = chunkLoader.chaptersUpTo(currentChapterIndex).map { chapter ->
                if (chapter.index == currentChapterIndex) {
                    ChapterText(chapter.index, chapter.title, chapter.content.take(book.lastReadCharOffset.coerceAtLeast(0)))
                } else {
                    chapter
                }
            }
            val candidateLimit = topK * 2

            // Splits the lowercased query at every character that is not a letter or digit, so "Li
            // Wei, hall" gives li, wei and hall.
            val tokens = buildList {
                val current = StringBuilder()
                for (ch in query.lowercase(Locale.ROOT)) {
                    if (ch.isLetterOrDigit()) {
                        current.append(ch)
                    } else if (current.isNotEmpty()) {
                        add(current.toString())
                        current.setLength(0)
                    }
                }
                if (current.isNotEmpty()) add(current.toString())
            }
            // 长词额外拆成 2 至 4 字的片段
            val grams = buildSet {
                for (token in tokens) {
                    if (token.length >= 2) add(token)
                    if (token.length > 4) {
                        for (size in 2..minOf(4, token.length)) {
                            for (start in 0..token.length - size) {
                                add(token.substring(start, start + size))
                            }
                        }
                    }
                }
            }
            // If every gram is a stop word, terms is empty and no keyword scan runs.
            val terms = grams.filter { it !in KeywordSearch.stopWords }
                .sortedWith(SortComparator(26))

            var keywordHits: List<ChunkHit> = emptyList()
            if (terms.isNotEmpty()) {
                val compactQuery = query.lowercase(Locale.ROOT).filter { it.isLetterOrDigit() }
                // Each trimmed line is a candidate. Matching lines are ordered later chapter
                // first, repeated text keeps its first occurrence, and at most topK * 2 lines are
                // kept.
                keywordHits = chapters.asSequence()
                    .flatMap { chapter -> chapter.content.split('\n').map { ChunkHit(chapter.index, it.trim()) } }
                    .mapNotNull { hit ->
                        val text = hit.text.lowercase(Locale.ROOT)
                        hit.takeIf {
                            (compactQuery.isNotEmpty() && text.contains(compactQuery)) || terms.any { text.contains(it) }
                        }
                    }
                    .sortedWith(compareByDescending<ChunkHit> { it.chapterIndex })
                    .distinctBy { it.text }
                    .take(candidateLimit.coerceAtLeast(1))
                    .toList()
            }

            // Skips lines the vector search already returned, then adds only enough to reach topK.
            val freshHits = keywordHits.filter { hit ->
                results.none { it.chapterIndex == hit.chapterIndex && it.text == hit.text }
            }
            results.addAll(freshHits.take(topK - results.size))
        }

        if (results.isEmpty()) {
            // A recorded vector failure takes priority. Otherwise the index is checked again for
            // any chapter up to the current one, to choose between a still-indexing notice and a
            // plain no-match message.
            vectorFailure?.let {
                return "向量检索不可用：$it；已自动尝试本地关键词检索，但已读范围内没有找到与「$query」相关的原文。"
            }
            val readableChunks = runCatching {
                BookChunkIndex.indexedChapters(storeProvider.store(), bookId).any { it <= currentChapterIndex }
            }.getOrDefault(false)
            return if (!readableChunks) {
                "本书向量索引正在后台建立；已自动尝试本地关键词检索，但没有找到与「$query」相关的原文。"
            } else {
                "已读范围内没有找到与「$query」相关的原文。"
            }
        }

        return buildString {
            // Chapter indexes are zero-based and shown one-based, so index 0 prints as chapter 1.
            appendLine("以下片段全部来自用户实际已读范围（第 1 至 ${currentChapterIndex + 1} 章）：")
            if (vectorFailure != null) {
                appendLine("（向量服务当前不可用，已自动切换到本地关键词检索。）")
            } else if (!vectorReady) {
                appendLine("（本书向量索引正在后台建立，本次为本地关键词检索结果。）")
            }
            for (chunk in results) {
                append("\n【第 ")
                append(chunk.chapterIndex + 1)
                append(" 章")
                val heading = chapterFetcher.chapterTitle(chunk.chapterIndex)
                // A blank or missing title leaves only the chapter number in the heading.
                if (heading != null && !heading.isBlank()) {
                    append("「")
                    append(heading)
                    append("」")
                }
                appendLine("】")
                appendLine(chunk.text)
            }
        }
    }
}
