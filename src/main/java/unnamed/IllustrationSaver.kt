/*
 * Saves an illustration for a book. The bytes are written under filesDir/illustrations/<bookId>,
 * the pixel size is read back from the file, and an IllustrationEntity is handed to
 * illustrationScanner.saveIllustration, whose return value is the result. If building or saving
 * the record throws, the image file is deleted and the error is rethrown.
 */
package unnamed

import android.graphics.BitmapFactory
import java.io.File

/** 保存插图：写入图片文件并插入插图记录，记录写入失败时删除图片文件。 */
internal class IllustrationSaver(
    private val appComponent: AppComponent,
    private val bookId: Long,
    private val info: IllustrationInfo,
    private val data: ByteArray,
    private val chapterIndex: Int?,
    private val pageIndex: Int?,
    private val text: String,
    private val title: String?,
    private val sourceId: Long?,
) {
    suspend fun save(): IllustrationEntity {
        val dir = File(appComponent.context.filesDir, "illustrations/$bookId")
        dir.mkdirs()
        val timestamp = System.currentTimeMillis()
        // The extension comes from the mime type first; when neither type matches, the first two
        // bytes decide between png and the jpg default.
        val ext = when {
            info.mimeType?.endsWith("png", true) == true -> "png"
            info.mimeType?.endsWith("webp", true) == true -> "webp"
            data.size >= 4 && data[0] == 0x89.toByte() && data[1] == 0x50.toByte() -> "png"
            else -> "jpg"
        }
        // Appending nanoTime to the millisecond timestamp keeps names distinct for saves made in
        // the same millisecond.
        val file = File(dir, "illustration-$timestamp-${System.nanoTime()}.$ext")
        file.writeBytes(data)

        // 只读取图片尺寸，不解码像素
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds set, only outWidth and outHeight are filled; if the file cannot
        // be decoded they are -1, and coerceAtLeast below turns them into 0.
        BitmapFactory.decodeFile(file.absolutePath, opts)
        val wH = opts.outWidth
        val hH = opts.outHeight

        try {
            // pageIndex is stored as charOffset, the source text is trimmed and capped at 8000
            // characters, and a null title becomes an empty prompt.
            val p = IllustrationEntity(
                bookId = bookId,
                chapterIndex = chapterIndex,
                charOffset = pageIndex,
                sourceText = text.trim().take(8000),
                prompt = title.orEmpty(),
                imagePath = file.absolutePath,
                mediaType = info.mimeType,
                pixelWidth = wH.coerceAtLeast(0),
                pixelHeight = hH.coerceAtLeast(0),
                createdByPersonaId = sourceId,
                createdAt = System.currentTimeMillis()
            )
            return appComponent.illustrationScanner.saveIllustration(p)
        } catch (e: Throwable) {
            // Removes the image so no file is left without a record; the original error is then
            // rethrown.
            file.delete()
            throw e
        }
    }

}
