package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * The block that ChapterCoroutine.importBook runs on Dispatchers.IO: imports the file at [uri]
 * through [importer] (an EPUB, or a TXT's import session: LibraryIndex.importFile). (R8 merged it with other suspend lambdas, captured importer and uri, kind 0.)
 */
internal class EpubImportBlock(
    private val importer: LibraryIndex,
    private val uri: Uri,
) : suspend (CoroutineScope) -> ImportResult {
    override suspend fun invoke(scope: CoroutineScope): ImportResult = importer.importFile(uri)
}
