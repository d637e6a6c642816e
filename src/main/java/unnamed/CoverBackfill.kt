/*
 * Saves covers for existing books once. For each book whose file exists, it opens the file, saves
 * a cover under an id-based name, and records that cover's path. A marker file then makes every
 * later call return at once. A failure for one book is caught, so the loop goes on to the next
 * book.
 */
package unnamed

import java.io.File

/** 既存の書籍ファイルから表紙を取り出して保存し、そのパスを書き戻す。済んだらマーカーファイルを作り、以後は何もしない。 */
class CoverBackfill(
    private val app: CoverBackfillHost,
) {
    suspend fun backfill() {
        val dir = File(app.context.filesDir, "covers").also { it.mkdirs() }
        val marker = File(dir, MARKER_NAME)
        // The marker is written even when some books failed, so those books are not tried again.
        if (marker.isFile) return

        app.source.dao.books().forEach { book ->
            val file = File(book.epubPath).takeIf { it.isFile } ?: return@forEach
            // This is held outside runCatching so that a failure after the save, such as in
            // replaceCoverPath, can still delete the saved file.
            var cover: File? = null
            val result = runCatching {
                val epub = app.epubReader.open(file)
                try {
                    cover = app.saveCover(epub, "existing-${book.id}")
                } finally {
                    epub.close()
                }
                cover?.let { fresh -> app.source.dao.replaceCoverPath(book.id, fresh.absolutePath) }
            }
            // 途中で失敗したら保存済みの表紙を消す
            if (result.exceptionOrNull() != null) cover?.delete()
        }
        // If this write fails, the whole backfill runs again on the next call.
        runCatching { marker.writeText("completed") }
    }

    private companion object { const val MARKER_NAME = ".epub-cover-backfill-v1" }
}
