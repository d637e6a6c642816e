package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/** Copies a picture the user picked into the app's covers folder, as a book's own cover. */
class DocumentParser(private val context: Context) {

    /**
     * Copies the content at uri to files/covers/custom-<bookId>-<time>.<ext> and returns the new
     * file's path, or null when the resolver opens no stream. The extension follows the
     * resolver's MIME type: png, webp, otherwise jpg. A failed copy deletes the partial file and
     * rethrows.
     */
    fun load(bookId: Long, uri: Uri): String? {
        val resolver = context.contentResolver
        val extension = when (resolver.getType(uri)?.lowercase()) {
            "image/png" -> "png"
            "image/webp" -> "webp"
            else -> "jpg"
        }
        val input = resolver.openInputStream(uri) ?: return null
        val dir = File(context.filesDir, "covers").apply { mkdirs() }
        val file = File(dir, "custom-$bookId-${System.currentTimeMillis()}.$extension")
        try {
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
        } catch (e: Throwable) {
            file.delete()
            throw e
        }
        return file.absolutePath
    }
}
