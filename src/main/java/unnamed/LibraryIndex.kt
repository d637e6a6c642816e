package unnamed

import android.content.Context
import android.net.Uri
import androidx.room.util.performSuspending
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.UUID
import org.mozilla.universalchardet.prober.CharsetProber
import org.mozilla.universalchardet.prober.statemachine.CodingStateMachine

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
     * Imports the file at [uri]: a plain-text file (its type, else a .txt name) opens a TXT import
     * session for the preview (import/{sessionId}); anything else is imported as an EPUB.
     */
    suspend fun importFile(uri: Uri): ImportResult {
        val name = uri.lastPathSegment.orEmpty().substringAfterLast('/')
        val text = context.contentResolver.getType(uri)?.startsWith("text/") ?: name.endsWith(".txt", ignoreCase = true)
        return if (text) ImportPreviewReady(openTxtSession(uri, name.substringBeforeLast('.'))) else importEpub(uri)
    }

    /**
     * Reads the TXT at [uri] into a new import session (TxtImportSessionStore, under a UUID) and
     * returns its id: the text decoded by its charset ([decodeText]), split by the best of
     * [TXT_RULES] (FontResolver.pickBestSplit, else fixed-size chunks), [title] offered as the
     * book's title.
     */
    suspend fun openTxtSession(uri: Uri, title: String): String {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IOException(uri.toString())
        val (content, charset) = decodeText(bytes)
        val id = UUID.randomUUID().toString()
        sessions.update(ImportSession(id, content, TXT_RULES, fontResolver.pickBestSplit(content, TXT_RULES), charset, title))
        return id
    }

    companion object {
        /**
         * The chapter rules a TXT session offers (the tree keeps none; chosen here): Chinese
         * "第…章/节/回/卷" headings, "Chapter n" headings, numbered headings.
         */
        @JvmField val TXT_RULES = listOf(
            ParseConfig(1L, "^\\s*第[0-9０-９零〇一二两三四五六七八九十百千万]+[章节回卷集部篇].{0,40}$", true),
            ParseConfig(2L, "^\\s*(?:Chapter|CHAPTER)\\s+[0-9IVXLC]+.{0,40}$", true),
            ParseConfig(3L, "^\\s*[0-9０-９]{1,4}[、.．]\\s*\\S.{0,30}$", true),
        )

        /**
         * The text of a TXT file and its charset's name: a BOM's charset, else UTF-8 unless the
         * UTF-8 prober (CodingProber) finds a byte sequence that is not UTF-8, else GB18030.
         */
        fun decodeText(bytes: ByteArray): Pair<String, String> {
            fun bom(vararg head: Int) = bytes.size >= head.size && head.indices.all { bytes[it] == head[it].toByte() }
            val (charset, skip) = when {
                bom(0xEF, 0xBB, 0xBF) -> Charsets.UTF_8 to 3
                bom(0xFF, 0xFE) -> Charsets.UTF_16LE to 2
                bom(0xFE, 0xFF) -> Charsets.UTF_16BE to 2
                else -> {
                    val prober = CodingProber().apply { codingStateMachine = CodingStateMachine(CodingProber.DEFAULT); reset() }
                    return if (prober.handleData(bytes, 0, bytes.size) == CharsetProber.ProbingState.NOT_ME) {
                        String(bytes, Charset.forName("GB18030")) to "GB18030"
                    } else {
                        String(bytes, Charsets.UTF_8) to "UTF-8"
                    }
                }
            }
            return String(bytes, skip, bytes.size - skip, charset) to charset.name()
        }
    }

    /**
     * Imports the EPUB at [uri]: copies it (read through UriByteSource) to files/books/<sha-256>.epub
     * (the hex of its bytes' SHA-256, QueryFunction case 9 a byte), unless a stored book (QueryFunction
     * case 24, oldest first) has that file: then that book is returned as [ImportSkipped]. It then
     * sniffs its format (a DRM-protected EPUB is refused), opens it with the EPUB toolkit, inserts the book with one chapter per spine item that has text
     * (MultiStepCoroutine label 2), stores the chapters' text (BookStorage.writeBookText) and the cover under
     * the book's cover directory. A file that can't be read as an EPUB fails with no message, so
     * the shelf shows its own import error; the copy is deleted then.
     */
    suspend fun importEpub(uri: Uri): ImportResult {
        val booksDirectory = File(context.filesDir, "books").also(File::mkdirs)
        var epubFile: File? = null
        val parsed = try {
            // The toolkit's content resource reads the Uri's bytes (a failed read is its ReadError).
            val bytes = when (val read = UriByteSource(uri, context.contentResolver).use { it.read(null) }) {
                is SourceResult<*> -> read.value as ByteArray
                else -> throw IOException(((read as ErrorResult<*>).error as ErrorInfo).message)
            }
            val digest = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { QueryFunction(9).invoke(it) as String }
            epubFile = File(booksDirectory, "$digest.epub")
            @Suppress("UNCHECKED_CAST")
            val books = performSuspending(bookStorage.bookDao.database, true, false, QueryFunction(24)) as List<BookEntity>
            books.firstOrNull { it.epubPath == epubFile.absolutePath }?.let { return ImportSkipped(it) }
            epubFile.writeBytes(bytes)
            // The toolkit's format sniffing: a DRM-protected EPUB (LCP or Adobe, as LicenseUnlocker tags it) is refused.
            val format = AssetSniffer.sniff(epubFile, context.contentResolver.getType(uri))
            require(format.formats.none { it is ProtectionTrait })
            EpubPackage.open(epubFile).use { epub ->
                val chapters = epub.readingOrder.map(epub::chapter).filter { it.text.isNotBlank() }
                require(chapters.isNotEmpty())
                Triple(epub, chapters, epub.coverImage())
            }
        } catch (cause: Exception) {
            epubFile?.delete()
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
        // MultiStepCoroutine label 2: the book, then its chapter rows under the new id.
        val dao = bookStorage.bookDao
        val bookId = MultiStepCoroutine(2, bookStorage, book, ArrayList(rows), 0L).invoke() as Long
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
