package unnamed

import android.content.Context
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The chat tools' media service: speech for a book (cached under cacheDir/agent-speech/<bookId>)
 * and illustrations saved to the book's gallery through the illustration scanner.
 */
class AppComponent(
    @JvmField val context: Context,
    private val embeddingModel: EmbeddingModel,
    val illustrationScanner: IllustrationScanner,
) {

    /**
     * Speech for [text] (synthesize_speech). The same text, voice and parameters reuse the cached
     * file: cacheDir/agent-speech/<bookId>/<key>.<ext>, whose key is a hash of the request.
     * The TTS request itself (OpenAI /audio/speech or MiniMax t2a) and the speech model's
     * assignment are not in the tree, so a request that misses the cache is not written.
     */
    suspend fun synthesize(
        bookId: Long,
        text: String,
        voiceId: String?,
        speed: Float?,
        volume: Float?,
        pitch: Int?,
        format: String?,
    ): CachedAudio {
        val key = speechKey(text, voiceId, speed, volume, pitch, format)
        cachedSpeech(bookId, key)?.let { return it }
        TODO("speech synthesis request (OpenAI /audio/speech, MiniMax t2a)")
    }

    /**
     * An illustration for the book (generate_image), anchored at [chapterIndex]/[charOffset] and
     * saved to the book's gallery. The image model's request is not in the tree (only the reading
     * of its replies is), so it is not written.
     */
    suspend fun generateIllustration(
        bookId: Long,
        chapterIndex: Int?,
        charOffset: Int?,
        sourceText: String,
        prompt: String,
        aiSessionId: Long?,
    ): IllustrationEntity {
        TODO("image generation request")
    }

    private fun speechKey(text: String, voiceId: String?, speed: Float?, volume: Float?, pitch: Int?, format: String?): String {
        val request = listOf(text, voiceId, speed, volume, pitch, format).joinToString("\u0000")
        return MessageDigest.getInstance("SHA-256").digest(request.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }

    /**
     * The cached file whose name before the first dot is [key], with its MIME type from the
     * extension (aac, wav, flac, else audio/mpeg); a hit refreshes the file's modified time.
     */
    private suspend fun cachedSpeech(bookId: Long, key: String): CachedAudio? = withContext(Dispatchers.IO) {
        val dir = File(context.cacheDir, "agent-speech/$bookId")
        dir.mkdirs()
        val match = dir.listFiles()?.firstOrNull { it.name.substringBefore('.') == key } ?: return@withContext null
        match.setLastModified(System.currentTimeMillis())
        val mimeType = when (match.extension.lowercase(Locale.ROOT)) {
            "aac" -> "audio/aac"
            "wav" -> "audio/wav"
            "flac" -> "audio/flac"
            else -> "audio/mpeg"
        }
        CachedAudio(match.absolutePath, mimeType, true)
    }
}
