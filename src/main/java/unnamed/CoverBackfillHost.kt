package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.first

/**
 * What CoverBackfill works on (its parameter's first-commit type is lost; the tree had coil's
 * BaseRequestDelegate there): the app context, the book store ([source].dao: every book, and
 * BookStorage.replaceCoverPath), the EPUB toolkit ([epubReader]) and [saveCover].
 */
class CoverBackfillHost(@JvmField val context: Context, storage: BookStorage) {
    val source = Source(Dao(storage))
    val epubReader = EpubPackage

    /** Writes [epub]'s cover image to files/covers/<name>.<ext>; null when the package names no cover. */
    fun saveCover(epub: EpubPackage, name: String): File? {
        val bytes = epub.coverImage() ?: return null
        val extension = epub.coverPath!!.substringAfterLast('.', "img")
        return File(File(context.filesDir, "covers").also(File::mkdirs), "$name.$extension").also { it.writeBytes(bytes) }
    }

    class Source(val dao: Dao)

    class Dao(private val storage: BookStorage) {
        suspend fun books(): List<BookEntity> = storage.bookDao.booksFlow().first()
        suspend fun replaceCoverPath(bookId: Long, path: String) = storage.replaceCoverPath(bookId, path)
    }
}
