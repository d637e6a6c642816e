package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/**
 * The book DAO (books, chapters). Callers read the database as `database` or `db` and run
 * the inlined queries against it themselves; the methods below are the ones they call by name.
 */
abstract class DatabaseHolder(@JvmField val database: RoomDatabase) {
    val db: RoomDatabase get() = database

    abstract fun booksFlow(): Flow<List<BookEntity>>

    abstract fun bookFlow(id: Long): Flow<BookEntity?>

    abstract fun chaptersFlow(bookId: Long): Flow<List<ChapterEntity>>

    abstract suspend fun chapters(bookId: Long): List<ChapterEntity>

    abstract suspend fun findBook(id: Long): BookEntity?

    abstract suspend fun findChapter(bookId: Long, chapterIndex: Int): ChapterEntity?

    /** Writes each entry's byte range and length into its chapter row; marks the text re-encoded when asked. */
    abstract suspend fun replaceChapters(bookId: Long, index: List<ChunkIndexEntry>, replaceExisting: Boolean)

    abstract suspend fun updateBookDetails(id: Long, title: String, author: String, tags: String)

    /** A user-chosen cover: also marks the metadata as edited. */
    abstract suspend fun updateCoverPathValue(id: Long, path: String)

    abstract suspend fun booksWithCoverPath(): List<BookEntity>

    /** The books whose text is not yet in text.mz (textVersion below 2), for BookTextMaterializeWorker. */
    abstract suspend fun booksNeedingText(): List<BookEntity>

    abstract suspend fun clearCoverPathValues(ids: List<Long>)

    abstract suspend fun deleteBook(id: Long)

    /** Inserts a new book row (its id is generated) and returns the new id. */
    abstract suspend fun insertBook(book: BookEntity): Long

    /** Inserts new chapter rows (their ids are generated). */
    abstract suspend fun insertChapters(chapters: List<ChapterEntity>)
}
