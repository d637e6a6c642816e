package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class AttachmentStorage(@JvmField val context: Context) {

    /**
     * Runs the attachment task for the given id on the IO dispatcher.
     */
    suspend fun runOnIo(id: Long) {
        withContext(Dispatchers.IO, ResourceLoadLambda(this, id, null, 1) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Returns a file that does not yet exist under attachments/<id>, named name_time_attempt.ext,
     * e.g. note_1234_0.txt.
     */
    fun createAttachmentFile(id: Long, name: String, extension: String): File {
        val dir = File(File(context.filesDir, "attachments"), id.toString()).apply { mkdirs() }
        var attempts = 0
        while (true) {
            val time: Long = System.currentTimeMillis()
            val fileName: String = buildString {
                append(name)
                append("_")
                append(time)
                append("_")
                append(attempts)
                append(".")
                append(extension)
            }
            val file = File(dir, fileName)
            if (!file.exists()) return file
            // Retries with a fresh time and a higher counter until the name is unused.
            attempts++
        }
    }

    /**
     * The bytes of an image attachment, read from its path under the app's files directory, or
     * null when the file is missing or can't be read.
     */
    fun readImageData(attachment: Attachment): ByteArray? =
        runCatching { File(context.filesDir, attachment.path).readBytes() }.getOrNull()

    /**
     * The text of a text-file attachment (UTF-8), read from its path under the app's files
     * directory, or null when the file is missing or can't be read.
     */
    fun readText(attachment: Attachment): String? =
        runCatching { File(context.filesDir, attachment.path).readText() }.getOrNull()
}
