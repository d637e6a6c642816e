package unnamed

import java.io.Closeable
import java.io.File

/**
 * Opens a written EPUB to check it with the EPUB toolkit's opener (EpubPackage.open: the zip, its
 * container, package and spine); returns the open package (the caller closes it); throws otherwise.
 */
class EpubVerifier {
    fun verify(file: File): Closeable = EpubPackage.open(file)
}
