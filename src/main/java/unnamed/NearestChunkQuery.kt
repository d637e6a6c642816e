package unnamed

import com.brimetec.reader.core.vector.BookChunk
import com.brimetec.reader.core.vector.BookChunk_
import io.objectbox.Box

/**
 * search_book's vector query: the chunks of [bookId] up to chapter [chapterIndex] whose embedding
 * is nearest to [embedding], nearest first. The argument is the most chunks to return.
 */
class NearestChunkQuery(
    private val box: Box<BookChunk>,
    private val embedding: FloatArray,
    private val bookId: Long,
    private val chapterIndex: Int,
) : (Int) -> List<BookChunk> {

    override fun invoke(maxResultCount: Int): List<BookChunk> {
        val query = box.query(
            BookChunk_.embedding.nearestNeighbors(embedding, maxResultCount)
                .and(BookChunk_.bookId.equal(bookId))
                .and(BookChunk_.chapterIndex.lessOrEqual(chapterIndex))
        ).build()
        try {
            return query.findWithScores().map { it.get() }
        } finally {
            query.close()
        }
    }
}
