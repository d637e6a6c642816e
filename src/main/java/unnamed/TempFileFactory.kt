package unnamed

import android.content.Context
import java.io.File

/** Makes files for generated images in the app's cache directory. */
class TempFileFactory(@JvmField val context: Context) {
    /** A new, empty file whose name ends with ".[extension]". */
    fun createTempFile(extension: String): File = File.createTempFile("image-", ".$extension", context.cacheDir)
}
