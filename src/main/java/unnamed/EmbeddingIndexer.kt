/*
 * Indexes a book for vector search. Chapters not yet indexed are split into text chunks, queued,
 * embedded in batches of at most 32, and stored as BookChunk rows in ObjectBox. embedBook owns the
 * queue and a per-chapter buffer map, which flushEmbeddings drains and fills. A chapter is written
 * only once all of its chunks have vectors, so one chapter can span several batches. Progress is
 * reported as written chapters over chapters with content, and the result separates completion
 * from failure.
 */
package unnamed

import com.brimetec.reader.core.vector.BookChunk
import io.objectbox.BoxStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

/**
 * 切片 → embedding → ObjectBox 写库。
 *
 * 章节文本切片后进入队列，队列累计满 32 个切片即取出一批送去 embedding；
 * 一章的全部切片都回填向量后才整章写入 [BookChunk]。
 * 全部章节处理完后把队列余量也发完。
 */
internal class EmbeddingIndexer(private val boxStore: BoxStore) {

    /**
     * 全书索引主流程：
     * 1. 读已索引章节，上报初始进度（已索引章节数 / 有内容的章节数）
     * 2. 逐章切片入队，队列满 32 个立即 flush
     * 3. 所有章节读完后 drain 队列剩余
     *
     * 取消原样抛出；其余异常返回 Failed，附带本次新写入的章节数。
     */
    @Suppress("NestedBlockDepth", "CognitiveComplexMethod")
    internal suspend fun embedBook(
        bookId: Long,
        chapters: List<ChapterEntity>,
        extractText: suspend (ChapterEntity) -> String,
        embedder: suspend (List<String>) -> List<FloatArray>,
        progress: suspend (Int, Int) -> Unit,
    ): EmbedBookResult {
        // These are the chapter indices already in the store; they are skipped below and counted
        // toward the starting progress.
        val existingIndexed = BookChunkIndex.indexedChapters(boxStore, bookId).toHashSet()
        // total = 有内容的章节数
        val total = chapters.count { it.charCount > 0 }
        // Clamped so progress never starts above total; e.g. 5 stored chapters against 4 with
        // content reports 4/4.
        val alreadyIndexed = minOf(existingIndexed.size, total)
        progress(alreadyIndexed, total)
        // Chapters with charCount 0 are kept here; if their text splits into no chunks they add
        // nothing to the queue or to progress.
        val chaptersWithText = chapters.filter { it.chapterIndex !in existingIndexed }
        if (chaptersWithText.isEmpty()) return EmbedBookResult.Completed

        val queue = ArrayDeque<PendingChunk>()
        // Keyed by chapterIndex; the buffer must exist before the chapter's chunks are queued,
        // because flushEmbeddings looks it up with getValue.
        val pendingBuffers = HashMap<Int, IndexedTextBuffer>()
        var indexed = 0
        try {
            for (chapter in chaptersWithText) {
                // Cancellation is checked once per chapter, before its text is extracted.
                coroutineContext.ensureActive()
                val text = extractText(chapter)
                val chunks = TextChunker.split(text)
                if (chunks.isNotEmpty()) {
                    pendingBuffers[chapter.chapterIndex] = IndexedTextBuffer(chunks.size)
                    for ((chunkIndex, chunk) in chunks.withIndex()) {
                        queue.add(PendingChunk(chapter, chunkIndex, chunk))
                    }
                    // 队列满 32 立即 flush；循环允许单章切片数 > 32 时连续处理
                    while (queue.size >= 32) {
                        // Returns only chapters completed in this batch, so indexed counts fully
                        // written chapters; e.g. a 40-chunk chapter yields 0 on the first flush of
                        // 32 and is counted when its last 8 chunks are flushed.
                        indexed += flushEmbeddings(bookId, queue, pendingBuffers, embedder)
                        progress(minOf(indexed + alreadyIndexed, total), total)
                    }
                }
            }
            // flush 所有剩余
            while (!queue.isEmpty()) {
                // Handles the leftover chunks, fewer than 32 per pass after the loop above, so
                // every started chapter gets written.
                indexed += flushEmbeddings(bookId, queue, pendingBuffers, embedder)
                progress(minOf(indexed + alreadyIndexed, total), total)
            }
            return EmbedBookResult.Completed
        } catch (ce: CancellationException) {
            // 协程取消必须原样向上抛，不能吞掉。
            throw ce
        } catch (t: Throwable) {
            // indexed is the number of chapters this run stored before the throw, which includes a
            // count mismatch raised by require in flushEmbeddings.
            return EmbedBookResult.Failed(t, indexed)
        }
    }

    /** 取出最多 32 个切片做 embedding，返回本批次完整写入的章节数。 */
    @Suppress("LongMethod")
    private suspend fun flushEmbeddings(
        bookId: Long,
        queue: ArrayDeque<PendingChunk>,
        pendingBuffers: HashMap<Int, IndexedTextBuffer>,
        embedder: suspend (List<String>) -> List<FloatArray>,
    ): Int {
        // Chunks are taken in queue order, so one chapter's chunks stay contiguous and in
        // chunkIndex order.
        val batch = List(minOf(32, queue.size)) { queue.removeFirst() }
        val texts = batch.map { (chapter, _, chunkText) ->
            val title = chapter.title
            // A non-blank chapter title is prepended on its own line to each chunk sent to the
            // embedder; the stored text below is the bare chunk.
            if (title.isNotBlank()) "$title\n$chunkText" else chunkText
        }
        val embeddings = embedder(texts)
        // A count mismatch throws IllegalArgumentException, which embedBook turns into Failed; the
        // batch has already been removed from the queue by then.
        require(embeddings.size == batch.size) {
            "embedding 返回 ${embeddings.size} 条，与输入 ${batch.size} 条不一致"
        }
        val box = boxStore.boxFor(BookChunk::class.java)
        var count = 0
        for ((idx, pair) in batch.withIndex()) {
            val (chapter, chunkIndex, chunkText) = pair
            val buffer = pendingBuffers.getValue(chapter.chapterIndex)
            val vector = VectorMath.normalize(embeddings[idx])
            // Stops the same chunk slot from being filled twice, which would also push count past
            // the slot count.
            require(buffer.names[chunkIndex] == null) { "切片 $chunkIndex 重复回填" }
            buffer.names[chunkIndex] = chunkText
            buffer.values[chunkIndex] = vector
            buffer.count++
            if (buffer.count == buffer.names.size) {
                val chunks = buffer.names.indices.map { cIdx ->
                    BookChunk().apply {
                        this.bookId = bookId
                        this.chapterIndex = chapter.chapterIndex
                        this.chunkIndex = cIdx
                        text = buffer.names[cIdx]
                            ?: error("Required value was null.")
                        embedding = buffer.values[cIdx]
                            ?: error("Required value was null.")
                    }
                }
                // All chunks of a chapter are stored in a single put call.
                box.put(chunks)
                // After removal, getValue for this chapterIndex would throw if another chunk for
                // it arrived.
                pendingBuffers.remove(chapter.chapterIndex)
                count++
            }
        }
        return count
    }

}
