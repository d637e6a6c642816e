/*
 * Keeps each book's Room rows and its files on disk in step. insertBook adds the book and its
 * chapter rows, then writeBookText writes the normalized chunk text into one text.mz per book and
 * records each chunk's byte range through replaceChapters, which loadChapterText later uses to
 * seek and read. Cover and delete helpers remove a file only when its canonical path lies under
 * the app's files directory. Deleting a book removes its database row first, then its ObjectBox
 * chunks, then its text, cover, illustration, speech-cache and epub files.
 */
package unnamed

import android.content.Context
import androidx.room.withTransaction
import com.brimetec.reader.core.database.MoReadDatabase
import com.brimetec.reader.core.vector.BookChunk
import com.brimetec.reader.core.vector.BookChunk_
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import io.objectbox.BoxStore

class BookStorage(
    private val context: Context,
    private val database: MoReadDatabase,
    private val holder: DatabaseHolder,
    private val fileLayout: FileLayout,
    private val textEncoder: TextNormalizer,
    private val coverResolver: CoverPathResolver,
    private val boxStoreProvider: dagger.Lazy<BoxStore>,
) {
    /** The book DAO, for callers that query books and chapters directly. */
    val bookDao: DatabaseHolder get() = holder

    /** Where callers run [insertBook]. */
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO

    /**
     * Adds a book and its chapter rows (their text not stored yet: offset -1) in one transaction
     * and returns the new book id; each chapter row gets that id.
     */
    suspend fun insertBook(book: BookEntity, chapters: List<ChapterEntity>): Long =
        database.withTransaction {
            // The book and chapter inserts share the transaction, so both are rolled back if
            // either fails.
            val bookId = holder.insertBook(book)
            holder.insertChapters(chapters.map { it.copy(bookId = bookId) })
            bookId
        }

    suspend fun writeBookText(bookId: Long, chunks: List<TextChunk>, replaceExisting: Boolean) {
        // Book text lives at files/book-text/<bookId>/text.mz
        val bookDir = File(File(fileLayout.context.filesDir, "book-text"), bookId.toString())
        bookDir.mkdirs()
        val target = File(bookDir, "text.mz")
        target.parentFile?.mkdirs()
        // The temp file sits beside the target, so the later rename stays within one directory.
        val temporary = File(target.parentFile, "${target.name}.tmp")
        // Offsets are cumulative over the chunks in sorted order: chunks of 10 and 6 bytes get
        // offsets 0 and 10. charLength counts UTF-16 chars of the normalized text, so "é" gives
        // charLength 1 and byteLength 2.
        val index = mutableListOf<ChunkIndexEntry>()
        var byteOffset = 0L
        runCatching {
            BufferedOutputStream(FileOutputStream(temporary)).use { output ->
                chunks.sortedWith(SortComparator(13)).forEach { chunk ->
                    val safeText = textEncoder.normalize(chunk.text)
                    val bytes = safeText.toByteArray(Charsets.UTF_8)
                    output.write(bytes)
                    index += ChunkIndexEntry(
                        index = chunk.index,
                        byteLength = bytes.size,
                        charLength = safeText.length,
                        byteOffset = byteOffset,
                    )
                    byteOffset += bytes.size
                }
            }
        }.onFailure { failure ->
            temporary.delete()
            throw failure
        }
        runCatching {
            // The old file is deleted before the rename because File.renameTo's handling of an
            // existing target depends on the platform.
            if (target.exists() && !target.delete()) error("无法覆盖已有文本文件")
            if (!temporary.renameTo(target)) error("无法写入书籍文本文件")
        }.onFailure { failure ->
            temporary.delete()
            throw failure
        }
        // The byte index is recorded only after the new text.mz is in place.
        database.withTransaction {
            holder.replaceChapters(bookId, index, replaceExisting)
        }
    }

    suspend fun updateBookRecord(bookId: Long, title: String, author: String, tags: List<String>) {
        val cleanTitle = title.trim()
        val cleanAuthor = author.trim()
        // Each tag is trimmed before joining: [" a ", "b "] gives "a,b", and an empty list gives
        // "".
        val cleanTags = tags.joinToString(",") { it.trim() }.trim()
        holder.updateBookDetails(bookId, cleanTitle, cleanAuthor, cleanTags)
    }

    suspend fun replaceCoverPath(bookId: Long, nextPath: String) {
        // A missing book gives a null previous path, so nothing is deleted.
        val previous = holder.findBook(bookId)?.coverPath
        holder.updateCoverPathValue(bookId, nextPath)
        // The old file is removed only after the new path is stored, and only when the path
        // changed and the file lies under filesDir.
        if (previous != null && previous != nextPath) {
            File(previous).takeIf { it.isFile && isInsideFilesDir(it) }?.delete()
        }
    }

    suspend fun clearCoverPaths(): Long {
        val books = holder.booksWithCoverPath()
        if (books.isEmpty()) return 0L
        var freedBytes = 0L
        val ids = ArrayList<Long>()
        books.forEach { book ->
            book.coverPath?.let { value ->
                File(value).takeIf { it.isFile && isInsideFilesDir(it) }
                    ?.also { file ->
                        val size = file.length()
                        // The size is read before deletion and added only when the delete
                        // succeeds, so the result counts bytes actually freed.
                        if (file.delete()) freedBytes += size
                    }
            }
            // Ids are collected whether or not a file existed or was deleted.
            ids.add(book.id)
        }
        // Every listed book loses its cover path, even when no file was deleted
        holder.clearCoverPathValues(ids)
        return freedBytes
    }

    suspend fun deleteBookFiles(book: BookEntity) {
        database.withTransaction {
            // The row goes first, in its own transaction.
            holder.deleteBook(book.id)
        }
        // Any ObjectBox failure is swallowed here, so file cleanup still runs.
        runCatching {
            val store = boxStoreProvider.get()
            val box = store.boxFor(BookChunk::class.java)
            val query = box.query(BookChunk_.bookId.equal(book.id)).build()
            try {
                query.remove()
            } finally {
                // The query is closed even when remove throws.
                query.close()
            }
        }
        fileLayout.deleteBookText(book.id)
        coverResolver.directoryFor(book.id).deleteRecursively()
        File(context.filesDir, "illustrations/${book.id}").deleteRecursively()
        File(context.cacheDir, "agent-speech/${book.id}").deleteRecursively()
        File(book.epubPath).takeIf { it.isFile && isInsideFilesDir(it) }?.delete()
        book.coverPath?.let { value ->
            File(value).takeIf { it.isFile && isInsideFilesDir(it) }?.delete()
        }
    }

    suspend fun findChapter(bookId: Long, index: Int): ChapterEntity? = holder.findChapter(bookId, index)

    suspend fun loadChapters(bookId: Long): List<ChapterEntity> = holder.chapters(bookId)

    /**
     * The chapter's text: its byte range (textByteOffset, textByteLength) of the book's text.mz,
     * which writeBookText fills with UTF-8. A chapter whose text is not stored yet reads as "".
     */
    suspend fun loadChapterText(bookId: Long, chapter: ChapterEntity): String = withContext(Dispatchers.IO) {
        // A negative offset or non-positive length marks text that was never written.
        if (chapter.textByteOffset < 0 || chapter.textByteLength <= 0) return@withContext ""
        val file = File(File(File(fileLayout.context.filesDir, "book-text"), bookId.toString()), "text.mz")
        RandomAccessFile(file, "r").use { input ->
            val bytes = ByteArray(chapter.textByteLength)
            input.seek(chapter.textByteOffset)
            // readFully throws if text.mz ends before the chapter's range does.
            input.readFully(bytes)
            String(bytes, Charsets.UTF_8)
        }
    }

    private fun isInsideFilesDir(file: File): Boolean {
        // Canonical paths resolve ".." and symbolic links, so filesDir/../x fails the check.
        val root = context.filesDir.canonicalFile.toPath()
        val candidate = file.canonicalFile.toPath()
        // Path.startsWith compares whole name elements, so a sibling directory such as "files2" is
        // not counted as inside "files".
        return candidate.startsWith(root)
    }

    fun observeBooks(): Flow<List<BookEntity>> = holder.booksFlow()

    fun observeBook(bookId: Long): Flow<BookEntity?> = holder.bookFlow(bookId)

    fun observeChapters(bookId: Long): Flow<List<ChapterEntity>> = holder.chaptersFlow(bookId)

}
