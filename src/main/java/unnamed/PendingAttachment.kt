package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * A file the user picked for the next chat message, not yet imported (AttachmentFetchCoroutine
 * imports it into the conversation when the message is sent): its [uri], its [name] as the picker
 * shows it, and whether it is an image (sent to the model as an image, else as text).
 */
data class PendingAttachment(@JvmField val uri: Uri, @JvmField val name: String?, @JvmField val isImage: Boolean) {
    companion object {
        /** The picked [uri] with its display name and whether its type (or else its extension) is an image's. */
        fun of(context: Context, uri: Uri): PendingAttachment {
            val resolver = context.contentResolver
            val name = runCatching {
                resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
            }.getOrNull() ?: uri.lastPathSegment
            val type = resolver.getType(uri) ?: mimeOf(name)
            return PendingAttachment(uri, name, type?.startsWith("image/") == true)
        }

        /** An image's MIME type from its file name's extension (null when not an image's). */
        fun mimeOf(name: String?): String? = when (name?.substringAfterLast('.', "")?.lowercase()) {
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            else -> null
        }
    }
}

/** Copies the picked image into the conversation's attachments (AttachmentStorage); null when it can't be read. */
class ImageImportBlock(private val store: AttachmentStorage, private val uri: Uri, private val conversationId: Long) :
    suspend (CoroutineScope) -> Attachment? {
    override suspend fun invoke(scope: CoroutineScope): Attachment? {
        val resolver = store.context.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        val mime = resolver.getType(uri) ?: PendingAttachment.mimeOf(uri.lastPathSegment) ?: "image/jpeg"
        val file = store.createAttachmentFile(conversationId, "image", mime.substringAfter('/'))
        file.writeBytes(bytes)
        return Attachment("image", null, file.relativeTo(store.context.filesDir).path, mime)
    }
}

/** Copies the picked file's text (UTF-8) into the conversation's attachments; null when it can't be read. */
class FileImportBlock(
    private val store: AttachmentStorage,
    private val uri: Uri,
    private val conversationId: Long,
    private val name: String?,
) : suspend (CoroutineScope) -> Attachment? {
    override suspend fun invoke(scope: CoroutineScope): Attachment? {
        val text = store.context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: return null
        val file: File = store.createAttachmentFile(conversationId, "text", "txt")
        file.writeText(text)
        return Attachment("text_file", name, file.relativeTo(store.context.filesDir).path, "text/plain")
    }
}
