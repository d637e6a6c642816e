/*
 * Keeps illustration rows and image files under filesDir/illustrations in step.
 * importOrphanedIllustrations reads a book's recorded rows, then inserts a row for each image file
 * in that book's folder that no row points at. deleteIllustrationFile removes the row first and
 * then the file, and saveIllustration inserts a row and returns it with its new id. All database
 * work goes through performSuspending on the dao's db.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException

import androidx.room.util.performSuspending
class IllustrationScanner(private val context: Context, private val repository: IllustrationDao) {
    @Throws(IOException::class)
    suspend fun importOrphanedIllustrations(bookId: Long) {
        // Illustrations already recorded for this book
        val existingIllustrations: Iterable<IllustrationEntity> =
            performSuspending(repository.db, true, false, DatabaseCallable(28, bookId)) as Iterable<IllustrationEntity>
        // Canonical paths let two spellings of the same file compare equal against the directory
        // listing.
        val existingPaths = existingIllustrations.map { File(it.imagePath).canonicalPath }.toSet()
        val illustrationsDir = File(context.filesDir, "illustrations/$bookId")
        // A missing or unlistable folder gives null, so nothing is imported.
        val allFiles = illustrationsDir.listFiles() ?: return
        val orphanedFiles = allFiles.filter { file ->
            file.isFile && file.extension.lowercase() in IMAGE_EXTENSIONS && file.canonicalPath !in existingPaths
        }
        orphanedFiles.forEach { file ->
            val dimensions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, dimensions)
            // createdAt falls back to the current time when lastModified returns 0, which it does
            // when the time is unknown.
            val entity = IllustrationEntity(
                bookId = bookId,
                prompt = "\u65e7\u7248\u672c\u751f\u6210\u7684\u4e66\u7c4d\u63d2\u56fe",
                imagePath = file.absolutePath,
                mediaType = when (file.extension.lowercase()) {
                    "png" -> "image/png"
                    "webp" -> "image/webp"
                    else -> "image/jpeg"
                },
                pixelWidth = dimensions.outWidth.coerceAtLeast(0),
                pixelHeight = dimensions.outHeight.coerceAtLeast(0),
                createdAt = file.lastModified().takeIf { it > 0 } ?: System.currentTimeMillis()
            )
            performSuspending(repository.db, false, true, DispatchingFunction(0, repository, entity))
        }
    }

    @Throws(IOException::class)
    suspend fun deleteIllustrationFile(illustration: IllustrationEntity) {
        // Removes the stored row before the file itself
        performSuspending(repository.db, false, true, DatabaseCallable(26, illustration.id))
        val file = File(illustration.imagePath)
        val illustrationsRoot = File(context.filesDir, "illustrations").canonicalFile
        runCatching {
            // Only a file whose canonical path lies inside the illustrations root is deleted, and
            // runCatching drops any error, so the row can be gone while the file stays.
            if (file.canonicalFile.toPath().startsWith(illustrationsRoot.toPath())) file.delete()
        }
    }

    suspend fun saveIllustration(entity: IllustrationEntity): IllustrationEntity {
        val id: Long = performSuspending(repository.db, false, true, DispatchingFunction(0, repository, entity)) as Long
        return IllustrationEntity(
            id = id,
            bookId = entity.bookId,
            chapterIndex = entity.chapterIndex,
            charOffset = entity.charOffset,
            sourceText = entity.sourceText,
            prompt = entity.prompt,
            imagePath = entity.imagePath,
            mediaType = entity.mediaType,
            pixelWidth = entity.pixelWidth,
            pixelHeight = entity.pixelHeight,
            createdByPersonaId = entity.createdByPersonaId,
            createdAt = entity.createdAt
        )
    }

    companion object {
        @JvmField
        val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp")
    }
}
