/*
 * Implements the book DAO on Room. Flows come from createFlow, which re-runs the query when a
 * listed table changes. Reads go through performSuspending as read-only calls outside a
 * transaction, and writes go through it as non-read-only calls inside one. Some methods write
 * their SQL inline and bind, step and close a prepared statement themselves. Others hand
 * performSuspending a prebuilt block object chosen by a case number. The two insert adapters are
 * public fields so that DaoArgBlock can run them on the connection it is given.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * The casts of the untyped results of performSuspending and createFlow to the declared return
 * types are unchecked.
 */
@Suppress("UNCHECKED_CAST")
class DatabaseHolder_Impl(__db: RoomDatabase) : DatabaseHolder(__db) {
    /**
     * This is the same RoomDatabase that the base class keeps as database, and every call below
     * runs against it.
     */
    private val __db: RoomDatabase = __db

    /** Inserts a book row (DaoArgBlock kind 8); the id 0 of a new book lets SQLite assign one. */
    @JvmField
    val insertAdapterOfBook = object : EntityInsertAdapter<BookEntity>() {
        // With OR ABORT, a constraint conflict fails the statement and throws.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `books` (`id`,`title`,`author`,`coverPath`,`epubPath`,`sourceType`,`importedAt`," +
                "`totalChapters`,`lastReadLocator`,`lastReadChapterIndex`,`lastReadCharOffset`,`lastReadAt`,`textVersion`," +
                "`tags`,`metadataEdited`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Parameter n binds the nth column listed in createQuery, so adding a column shifts every
        // later index. A null coverPath or lastReadLocator binds SQL NULL, sourceType is stored as
        // its enum name, and metadataEdited is stored as 1 or 0.
        override fun bind(statement: SQLiteStatement, entity: BookEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.title)
            statement.bindText(3, entity.author)
            entity.coverPath?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
            statement.bindText(5, entity.epubPath)
            statement.bindText(6, entity.sourceType.name)
            statement.bindLong(7, entity.importedAt)
            statement.bindLong(8, entity.totalChapters.toLong())
            entity.lastReadLocator?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
            statement.bindLong(10, entity.lastReadChapterIndex.toLong())
            statement.bindLong(11, entity.lastReadCharOffset.toLong())
            statement.bindLong(12, entity.lastReadAt)
            statement.bindLong(13, entity.textVersion.toLong())
            statement.bindText(14, entity.tags)
            statement.bindLong(15, if (entity.metadataEdited) 1L else 0L)
        }
    }

    /** Inserts chapter rows (DaoArgBlock kind 9). */
    @JvmField
    val insertAdapterOfChapter = object : EntityInsertAdapter<ChapterEntity>() {
        // Through the same nullif, a ChapterEntity whose id is 0 gets an id assigned by SQLite.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `chapters` (`id`,`bookId`,`chapterIndex`,`title`,`href`,`charCount`,`textByteOffset`," +
                "`textByteLength`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

        // There are eight parameters in the column order above; textByteOffset is already a Long
        // and the Int fields are widened.
        override fun bind(statement: SQLiteStatement, entity: ChapterEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.bookId)
            statement.bindLong(3, entity.chapterIndex.toLong())
            statement.bindText(4, entity.title)
            statement.bindText(5, entity.href)
            statement.bindLong(6, entity.charCount.toLong())
            statement.bindLong(7, entity.textByteOffset)
            statement.bindLong(8, entity.textByteLength.toLong())
        }
    }

    /**
     * The false argument runs the query outside a transaction, and a new list is emitted each time
     * the books table is invalidated.
     */
    override fun booksFlow(): Flow<List<BookEntity>> =
        createFlow(__db, false, arrayOf("books"), QueryFunction(22)) as Flow<List<BookEntity>>

    override fun bookFlow(id: Long): Flow<BookEntity?> =
        createFlow(__db, false, arrayOf("books"), DatabaseCallable(11, id)) as Flow<BookEntity?>

    /**
     * This flow watches only the chapters table, so a change to books alone does not re-emit.
     */
    override fun chaptersFlow(bookId: Long): Flow<List<ChapterEntity>> =
        createFlow(__db, false, arrayOf("chapters"), DatabaseCallable(9, bookId)) as Flow<List<ChapterEntity>>

    override suspend fun chapters(bookId: Long): List<ChapterEntity> =
        performSuspending(__db, true, false, DatabaseCallable(13, bookId)) as List<ChapterEntity>

    override suspend fun findBook(id: Long): BookEntity? =
        performSuspending(__db, true, false, DatabaseCallable(15, id)) as BookEntity?

    override suspend fun findChapter(bookId: Long, chapterIndex: Int): ChapterEntity? {
        // Columns are looked up by name, so the column order of SELECT * does not matter, but a
        // missing column throws.
        val _sql = "SELECT * FROM chapters WHERE bookId = ? AND chapterIndex = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, bookId)
                _stmt.bindLong(2, chapterIndex.toLong())
                val _cId = getColumnIndexOrThrow(_stmt, "id")
                val _cBookId = getColumnIndexOrThrow(_stmt, "bookId")
                val _cChapterIndex = getColumnIndexOrThrow(_stmt, "chapterIndex")
                val _cTitle = getColumnIndexOrThrow(_stmt, "title")
                val _cHref = getColumnIndexOrThrow(_stmt, "href")
                val _cCharCount = getColumnIndexOrThrow(_stmt, "charCount")
                val _cOffset = getColumnIndexOrThrow(_stmt, "textByteOffset")
                val _cLength = getColumnIndexOrThrow(_stmt, "textByteLength")
                // Only the first row is read, and when nothing matches the block yields null.
                if (_stmt.step()) {
                    // The chapterIndex, charCount and textByteLength columns are read as Long and
                    // narrowed with toInt.
                    ChapterEntity(
                        _stmt.getLong(_cId),
                        _stmt.getLong(_cBookId),
                        _stmt.getLong(_cChapterIndex).toInt(),
                        _stmt.getText(_cTitle),
                        _stmt.getText(_cHref),
                        _stmt.getLong(_cCharCount).toInt(),
                        _stmt.getLong(_cOffset),
                        _stmt.getLong(_cLength).toInt(),
                    )
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Each entry is written by its own performSuspending call, so each runs in its own
     * transaction. If one fails, the entries before it stay written and the later steps are
     * skipped. An empty index writes nothing but still reaches the replaceExisting step.
     */
    override suspend fun replaceChapters(bookId: Long, index: List<ChunkIndexEntry>, replaceExisting: Boolean) {
        for (entry in index) {
            performSuspending(__db, false, true,
                ChapterOffsetUpdate(entry.byteOffset, entry.byteLength, entry.charLength, bookId, entry.index))
        }
        if (replaceExisting) {
            // This step runs once, after every entry, and only when replaceExisting is true.
            performSuspending(__db, false, true, DatabaseCallable(10, bookId))
        }
    }

    override suspend fun updateBookDetails(id: Long, title: String, author: String, tags: String) {
        // metadataEdited is set to 1 on every call, even when the values are unchanged; an id with
        // no row updates nothing and does not throw.
        val _sql = "UPDATE books SET title = ?, author = ?, tags = ?, metadataEdited = 1 WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, title)
                _stmt.bindText(2, author)
                _stmt.bindText(3, tags)
                _stmt.bindLong(4, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun updateCoverPathValue(id: Long, path: String) {
        performSuspending(__db, false, true, SqlUpdateAction(id, path, 0))
    }

    override suspend fun booksWithCoverPath(): List<BookEntity> =
        performSuspending(__db, true, false, QueryFunction(25)) as List<BookEntity>

    override suspend fun booksNeedingText(): List<BookEntity> =
        performSuspending(__db, true, false, QueryFunction(20)) as List<BookEntity>

    override suspend fun clearCoverPathValues(ids: List<Long>) {
        // An empty list returns before any SQL is built or any transaction is opened.
        if (ids.isEmpty()) return
        val _sql = buildString {
            append("UPDATE books SET coverPath = NULL WHERE id IN (")
            // There is one placeholder per id, so ids [4, 9] give "IN (?,?)".
            ids.indices.joinTo(this, ",") { "?" }
            append(")")
        }
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // Parameters are 1-based, so for ids [4, 9] parameter 1 gets 4 and parameter 2
                // gets 9; a repeated id only adds a repeated placeholder.
                ids.forEachIndexed { i, id -> _stmt.bindLong(i + 1, id) }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteBook(id: Long) {
        performSuspending(__db, false, true, DatabaseCallable(17, id))
    }

    override suspend fun insertBook(book: BookEntity): Long {
        // The id column is left out, so SQLite always assigns a new id and any id on book is
        // ignored. A plain INSERT has ABORT as its default conflict action, like the adapter's.
        val _sql = "INSERT INTO `books` (`title`,`author`,`coverPath`,`epubPath`,`sourceType`,`importedAt`,`totalChapters`,`lastReadLocator`,`lastReadChapterIndex`,`lastReadCharOffset`,`lastReadAt`,`textVersion`,`tags`,`metadataEdited`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // Each index is one lower than in the adapter because there is no id parameter:
                // title is 1 here and 2 there.
                _stmt.bindText(1, book.title)
                _stmt.bindText(2, book.author)
                book.coverPath?.let { _stmt.bindText(3, it) } ?: _stmt.bindNull(3)
                _stmt.bindText(4, book.epubPath)
                _stmt.bindText(5, book.sourceType.name)
                _stmt.bindLong(6, book.importedAt)
                _stmt.bindLong(7, book.totalChapters.toLong())
                book.lastReadLocator?.let { _stmt.bindText(8, it) } ?: _stmt.bindNull(8)
                _stmt.bindLong(9, book.lastReadChapterIndex.toLong())
                _stmt.bindLong(10, book.lastReadCharOffset.toLong())
                _stmt.bindLong(11, book.lastReadAt)
                _stmt.bindLong(12, book.textVersion.toLong())
                _stmt.bindText(13, book.tags)
                _stmt.bindLong(14, if (book.metadataEdited) 1L else 0L)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // This reads the rowid on the same connection and inside the same transaction as the
            // insert, so it is this row's id. It is not reached if step throws.
            getLastInsertedRowId(_connection)
        }
    }

    override suspend fun insertChapters(chapters: List<ChapterEntity>) {
        // One prepared statement serves every chapter, and all rows go in one transaction, so a
        // failure rolls back the whole list. An empty list prepares and closes the statement
        // without inserting.
        val _sql = "INSERT INTO `chapters` (`bookId`,`chapterIndex`,`title`,`href`,`charCount`,`textByteOffset`,`textByteLength`) VALUES (?,?,?,?,?,?,?)"
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                for (chapter in chapters) {
                    _stmt.bindLong(1, chapter.bookId)
                    _stmt.bindLong(2, chapter.chapterIndex.toLong())
                    _stmt.bindText(3, chapter.title)
                    _stmt.bindText(4, chapter.href)
                    _stmt.bindLong(5, chapter.charCount.toLong())
                    _stmt.bindLong(6, chapter.textByteOffset)
                    _stmt.bindLong(7, chapter.textByteLength.toLong())
                    _stmt.step()
                    // reset makes the statement runnable again. Every parameter is bound again on
                    // the next pass, so no value carries over from the previous chapter.
                    _stmt.reset()
                }
            } finally {
                _stmt.close()
            }
        }
    }
}
