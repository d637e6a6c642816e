package unnamed

import android.content.Context
import android.net.Uri
import androidx.room.util.performSuspending
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * The library's import side: the TXT import sessions ([sessions]) and the helpers for importing
 * books into [bookStorage]. bookCache, fontResolver and chapterCache are instances of the
 * R8-merged FontResolver (kinds 24, 25 and 16).
 */
internal class LibraryIndex(
    private val context: Context,
    private val bookCache: FontResolver,
    private val sessionSettings: SessionSettings,
    private val fontResolver: FontResolver,
    private val chapterCache: FontResolver,
    private val idGenerator: IdGenerator,
    private val coverResolver: CoverPathResolver,
    @JvmField val sessions: TxtImportSessionStore,
    private val imageLoader: ImageLoader,
    private val bookStorage: BookStorage,
) {
    /**
     * Imports the EPUB at [uri]: copies it (read through UriByteSource) to files/books/<uuid>.epub,
     * opens it with the EPUB toolkit, inserts the book with one chapter per spine item that has text
     * (MultiStepCoroutine label 2's steps), stores the chapters' text (BookStorage.writeBookText) and the cover under
     * the book's cover directory. A file that can't be read as an EPUB fails with no message, so
     * the shelf shows its own import error; the copy is deleted then.
     */
    suspend fun importEpub(uri: Uri): ImportResult {
        val booksDirectory = File(context.filesDir, "books").also(File::mkdirs)
        val epubFile = File(booksDirectory, "${UUID.randomUUID()}.epub")
        val parsed = try {
            // The toolkit's content resource reads the Uri's bytes (a failed read is its ReadError).
            when (val read = UriByteSource(uri, context.contentResolver).use { it.read(null) }) {
                is SourceResult<*> -> epubFile.writeBytes(read.value as ByteArray)
                else -> throw IOException(((read as ErrorResult<*>).error as ErrorInfo).message)
            }
            EpubPackage.open(epubFile).use { epub ->
                val chapters = epub.readingOrder.map(epub::chapter).filter { it.text.isNotBlank() }
                require(chapters.isNotEmpty())
                Triple(epub, chapters, epub.coverImage())
            }
        } catch (cause: Exception) {
            epubFile.delete()
            throw IllegalArgumentException(null as String?, cause)
        }
        val (epub, chapters, cover) = parsed
        val title = epub.title ?: uri.lastPathSegment.orEmpty().substringAfterLast('/').substringBeforeLast('.')
        val book = BookEntity(
            0L, title, epub.author.orEmpty(), null, epubFile.absolutePath, BookSourceType.EPUB,
            System.currentTimeMillis(), chapters.size, null, 0, 0, 0L, 0, "", false,
        )
        val rows = chapters.mapIndexed { index, chapter ->
            ParsedChapter(index, chapter.title ?: chapter.path.substringAfterLast('/'), chapter.path, chapter.text.length)
        }
        // MultiStepCoroutine label 2: the book first, since its id is every chapter row's bookId.
        val dao = bookStorage.bookDao
        val bookId = (performSuspending(dao.database, false, true, DaoArgBlock(8, dao, book)) as Number).toLong()
        val entities = rows.map { ChapterEntity(0L, bookId, it.index, it.title, it.href, it.charCount, -1L, 0) }
        performSuspending(dao.database, false, true, DaoArgBlock(9, dao, entities))
        bookStorage.writeBookText(bookId, chapters.mapIndexed { index, chapter -> TextChunk(index, chapter.text) }, true)
        if (cover != null) {
            val extension = epub.coverPath!!.substringAfterLast('.', "img")
            val file = File(coverResolver.directoryFor(bookId).also(File::mkdirs), "cover.$extension")
            file.writeBytes(cover)
            bookStorage.replaceCoverPath(bookId, file.absolutePath)
        }
        return ImportSucceeded(dao.findBook(bookId)!!)
    }
}
