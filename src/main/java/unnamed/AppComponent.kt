package unnamed

import android.content.Context
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The chat tools' media service: speech for a book (cached under cacheDir/agent-speech/<bookId>)
 * and illustrations saved to the book's gallery through the illustration scanner.
 */
class AppComponent(
    @JvmField val context: Context,
    @JvmField val embeddingModel: EmbeddingModel,
    val illustrationScanner: IllustrationScanner,
) {
    private val keyStore: ApiKeyStore get() = embeddingModel.keyStore

    /**
     * Speech for [text] (synthesize_speech, the read-aloud of a selection, the settings preview).
     * The same text, model, voice and parameters reuse the cached file:
     * cacheDir/agent-speech/<bookId>/<key>.<ext>, whose key is a hash of the request. A miss asks
     * the speech API: the read-aloud settings' cloud API when their Base URL and model are set, else
     * the model assigned to TTS (MiniMax when its endpoint path names t2a, else OpenAI-compatible).
     * Null parameters take the settings' values. OpenAI: POST <base>/audio/speech (the reply is the
     * audio); MiniMax: POST <base>/v1/t2a_v2?GroupId=... (the reply's data.audio is hex). The
     * request runs through SuspendTaskRunner case 11 (HTTP errors, the 30 MB cap, empty audio).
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
        val settings = TtsSettingsStore(context.settingsDataStore).ttsSettings.first()
        val target = speechTarget(settings)
        val voice = voiceId ?: settings.aiVoice.ifBlank { null }
        val rate = speed ?: settings.aiSpeed
        val vol = volume ?: settings.aiVolume
        val tone = pitch ?: settings.aiPitch
        val ext = format ?: "mp3"
        val key = speechKey(text, target.model + "\u0000" + voice, rate, vol, tone, ext)
        cachedSpeech(bookId, key)?.let { return it }
        val request = if (target.type == TtsApiType.OPENAI_COMPAT) {
            val body = buildJsonObject {
                put("model", target.model)
                put("input", text)
                put("voice", voice ?: "alloy")
                put("response_format", ext)
                put("speed", rate)
            }
            speechRequest(target.baseUrl.trimEnd('/') + "/audio/speech", target.apiKey, body.toString())
        } else {
            val body = buildJsonObject {
                put("model", target.model)
                put("text", text)
                put("stream", false)
                putJsonObject("voice_setting") {
                    voice?.let { put("voice_id", it) }
                    put("speed", rate)
                    put("vol", vol)
                    put("pitch", tone)
                }
                putJsonObject("audio_setting") { put("format", ext) }
            }
            val groupId = target.groupId.ifBlank { null }?.let { "?GroupId=$it" }.orEmpty()
            speechRequest(target.baseUrl.trimEnd('/').removeSuffix("/v1") + "/v1/t2a_v2" + groupId, target.apiKey, body.toString())
        }
        val client = embeddingModel.httpClient
        @Suppress("UNCHECKED_CAST")
        val reply = withContext(Dispatchers.IO, SuspendTaskRunner(client, request, ImageDownloader(client), null, 11) as suspend CoroutineScope.() -> AudioResult)
        val audio = if (target.type == TtsApiType.OPENAI_COMPAT) reply.bytes else miniMaxAudio(reply.bytes)
        if (audio.isEmpty()) throw EmptyAudioException()
        return withContext(Dispatchers.IO) {
            val file = File(context.cacheDir, "agent-speech/$bookId/$key.$ext")
            file.parentFile?.mkdirs()
            file.writeBytes(audio)
            CachedAudio(file.absolutePath, mimeType(file), false)
        }
    }

    /** Where speech is asked for: the settings' own cloud API, else the model assigned to TTS. */
    private suspend fun speechTarget(settings: TtsSettings): SpeechTarget {
        if (settings.aiBaseUrl.isNotBlank() && settings.aiModel.isNotBlank()) {
            return SpeechTarget(settings.apiType, settings.aiBaseUrl, keyStore.prefs.getString(SPEECH_KEY, null), settings.aiModel, settings.aiGroupId)
        }
        val binding = embeddingModel.embed(EmbeddingTaskType.TTS)
        val type = if ("t2a" in binding.model.endpointPath) TtsApiType.MINIMAX_CN else TtsApiType.OPENAI_COMPAT
        return SpeechTarget(type, binding.provider.baseUrl, binding.apiKey, binding.model.modelName, settings.aiGroupId)
    }

    private fun speechRequest(url: String, apiKey: String?, body: String): Request = Request.Builder()
        .url(url)
        .apply { if (!apiKey.isNullOrBlank()) header("Authorization", "Bearer $apiKey") }
        .post(body.toRequestBody("application/json".toMediaType()))
        .build()

    /** The audio of a MiniMax reply (MiniMaxSpeechResponseSerializer); a base_resp status other than 0 is an error. */
    private fun miniMaxAudio(reply: ByteArray): ByteArray {
        val response = JsonCodec.json.decodeFromString(MiniMaxSpeechResponseSerializer.INSTANCE as KSerializer<Any>, reply.toString(Charsets.UTF_8)) as MiniMaxSpeechResponse
        val status = response.baseResp
        if (status != null && status.statusCode != 0) {
            throw IllegalStateException("MiniMax ${status.statusCode}: ${status.statusMsg.orEmpty()}")
        }
        val hex = response.data?.audio.orEmpty()
        return ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    /**
     * An illustration for the book (generate_image, IllustrationGenerationCoroutine), anchored at
     * [chapterIndex]/[charOffset] and saved to the book's gallery: the image from the image
     * settings' service ([ImageRequests]: the image page's Base URL and model, else the model
     * assigned to IMAGE), stored by IllustrationSaver (the file under illustrations/<bookId>, then
     * the row; [aiSessionId] is its source id). The parameters are in the order of
     * IllustrationGenerationCoroutine's call (named, then the session id by position).
     */
    suspend fun generateIllustration(
        bookId: Long,
        charOffset: Int?,
        chapterIndex: Int?,
        sourceText: String,
        prompt: String,
        aiSessionId: Long?,
    ): IllustrationEntity {
        val settings = ImageSettingsStore(context.settingsDataStore).settings.first()
        val image = ImageRequests.generate(settings, ImageRequests.resolve(settings, embeddingModel), prompt, embeddingModel.httpClient)
        return withContext(Dispatchers.IO) {
            IllustrationSaver(this@AppComponent, bookId, IllustrationInfo(null), image, chapterIndex, charOffset, sourceText, prompt, aiSessionId).save()
        }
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
        CachedAudio(match.absolutePath, mimeType(match), true)
    }

    /** The MIME type of a cached file by its extension: aac, wav, flac, else audio/mpeg. */
    private fun mimeType(file: File): String = when (file.extension.lowercase(Locale.ROOT)) {
        "aac" -> "audio/aac"
        "wav" -> "audio/wav"
        "flac" -> "audio/flac"
        else -> "audio/mpeg"
    }

    /** The speech API a request goes to. */
    private class SpeechTarget(val type: TtsApiType, val baseUrl: String, val apiKey: String?, val model: String, val groupId: String)

    companion object {
        /** The read-aloud settings' cloud API key in ApiKeyStore (the name does not survive in the code). */
        const val SPEECH_KEY = "standalone-tts-api"
    }
}
