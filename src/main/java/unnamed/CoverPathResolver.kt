package unnamed

import android.content.Context
import java.io.File
import kotlinx.serialization.json.Json

/**
 * Per-book image directory under files/covers: its images.json lists the book's images, which
 * sit as files in the same directory. BookStorage deletes the whole directory with the book.
 */
class CoverPathResolver(private val context: Context) {

    /** The directory of the given book, files/covers/<bookId>; it may not exist yet. */
    fun directoryFor(bookId: Long): File = File(File(context.filesDir, "covers"), bookId.toString())

    companion object {
        /** Reads images.json. */
        @JvmField
        val json: Json = Json { ignoreUnknownKeys = true }
    }
}
