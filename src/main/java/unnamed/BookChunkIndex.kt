package unnamed

import com.brimetec.reader.core.vector.BookChunk
import com.brimetec.reader.core.vector.BookChunk_
import io.objectbox.BoxStore

/** Queries on the BookChunk box of the vector store. */
object BookChunkIndex {

    /** The chapter indexes of [bookId] that have chunks in the store, each once. */
    @JvmStatic
    fun indexedChapters(store: BoxStore, bookId: Long): IntArray {
        val query = store.boxFor(BookChunk::class.java).query(BookChunk_.bookId.equal(bookId)).build()
        try {
            return query.property(BookChunk_.chapterIndex).distinct().findInts()
        } finally {
            query.close()
        }
    }
}
