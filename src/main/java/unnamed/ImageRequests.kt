package unnamed

import android.util.Base64
import java.io.ByteArrayInputStream
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The image model's request (the image settings' test generation, ChunkList, and the book's
 * illustrations, AppComponent.generateIllustration). The code keeps how the replies are read
 * (ImageGenerationContinuation 8: NovelAI's binary reply, a JSON reply being an error; 9: a
 * generated image downloaded by URL; OpenAiMediaClient.ImageResponse: the images endpoint's
 * `data`), not the requests, so these are the services' documented request shapes:
 * - [ImageProvider.OPENAI_IMAGES]: POST <baseUrl>/images/generations {model, prompt, n: 1, size};
 *   the first `data` item's b64_json, else its url (the reply read as ImageResponse).
 * - [ImageProvider.OPENAI_CHAT]: POST <baseUrl>/chat/completions {model, messages: [the prompt as
 *   the user's], modalities: [image, text], image_config: {size}}; the reply message's first image
 *   (a data: URL or a URL).
 * - [ImageProvider.NOVELAI]: POST <baseUrl>/ai/generate-image {input, model, action: generate,
 *   parameters: {width, height, sampler, steps, scale, negative_prompt, n_samples: 1}}; the first
 *   file of the zip it answers.
 * The key goes as a bearer token. Where the request goes: [resolve].
 */
object ImageRequests {

    /** An image request's target: the service's Base URL, its key and the model. */
    class Target(@JvmField val baseUrl: String, @JvmField val apiKey: String?, @JvmField val model: String)

    /**
     * The image page's Base URL and model with its own key ("standalone-image-api") when both are
     * filled ("本页配置优先于「模型分配」的生图模型；清空模型名即可回落"), else the model assigned to
     * IMAGE with its provider's key.
     */
    suspend fun resolve(settings: ImageProviderSettings, models: EmbeddingModel): Target {
        if (settings.baseUrl.isNotBlank() && settings.model.isNotBlank()) {
            return Target(settings.baseUrl, models.keyStore.prefs.getString("standalone-image-api", null), settings.model)
        }
        val binding = models.embed(EmbeddingTaskType.IMAGE)
        return Target(binding.provider.baseUrl, binding.apiKey, binding.model.modelName)
    }

    /** The image bytes for [prompt] from [target], the kind of request following [settings].provider. */
    suspend fun generate(settings: ImageProviderSettings, target: Target, prompt: String, http: OkHttpClient): ByteArray {
        val base = target.baseUrl.trim().trimEnd('/')
        val size = Regex("""(\d+)\s*[x×*]\s*(\d+)""").find(settings.size)
        val body = when (settings.provider) {
            ImageProvider.OPENAI_IMAGES -> buildJsonObject {
                put("model", target.model)
                put("prompt", prompt)
                put("n", 1)
                if (settings.size.isNotBlank()) put("size", settings.size)
            }
            ImageProvider.OPENAI_CHAT -> buildJsonObject {
                put("model", target.model)
                putJsonArray("messages") { add(buildJsonObject { put("role", "user"); put("content", prompt) }) }
                putJsonArray("modalities") { add("image"); add("text") }
                if (settings.size.isNotBlank()) putJsonObject("image_config") { put("size", settings.size) }
                put("stream", false)
            }
            ImageProvider.NOVELAI -> buildJsonObject {
                put("input", prompt)
                put("model", target.model)
                put("action", "generate")
                putJsonObject("parameters") {
                    if (size != null) {
                        put("width", size.groupValues[1].toInt())
                        put("height", size.groupValues[2].toInt())
                    }
                    if (settings.sampler.isNotBlank()) put("sampler", settings.sampler)
                    put("steps", settings.steps)
                    put("scale", settings.scale)
                    if (settings.negativePrompt.isNotBlank()) put("negative_prompt", settings.negativePrompt)
                    put("n_samples", 1)
                }
            }
        }
        val path = when (settings.provider) {
            ImageProvider.OPENAI_IMAGES -> "/images/generations"
            ImageProvider.OPENAI_CHAT -> "/chat/completions"
            ImageProvider.NOVELAI -> "/ai/generate-image"
        }
        val request = Request.Builder()
            .url(base + path)
            .apply { if (!target.apiKey.isNullOrBlank()) header("Authorization", "Bearer ${target.apiKey.trim()}") }
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        if (settings.provider == ImageProvider.NOVELAI) {
            @Suppress("UNCHECKED_CAST")
            val reply = withContext(Dispatchers.IO, ImageGenerationContinuation(ApiClient(http), request, null, 8) as suspend CoroutineScope.() -> ByteArray)
            return firstZipEntry(reply)
        }
        val reply = Json.parseToJsonElement(withContext(Dispatchers.IO) { execute(http, request) }).jsonObject
        val image: JsonObject? = if (settings.provider == ImageProvider.OPENAI_IMAGES) {
            (wireJson.decodeFromJsonElement(ImageResponseSerializer.INSTANCE, reply) as ImageResponse).data.firstOrNull() as JsonObject?
        } else {
            reply["choices"]?.jsonArray?.firstOrNull()?.jsonObject?.get("message")?.jsonObject
                ?.get("images")?.jsonArray?.firstOrNull()?.jsonObject?.get("image_url")?.jsonObject
        }
        image?.get("b64_json")?.jsonPrimitive?.contentOrNull?.let { return Base64.decode(it, Base64.DEFAULT) }
        val url = image?.get("url")?.jsonPrimitive?.contentOrNull ?: throw ImageGenException()
        if (url.startsWith("data:")) return Base64.decode(url.substringAfter(','), Base64.DEFAULT)
        @Suppress("UNCHECKED_CAST")
        return withContext(
            Dispatchers.IO,
            ImageGenerationContinuation(ImageDownloader(http), Request.Builder().url(url).build(), null, 9) as suspend CoroutineScope.() -> ByteArray,
        )
    }

    /** The reply text of a JSON request; errors as ImageGenerationContinuation 8 makes them (HttpErrors). */
    private fun execute(http: OkHttpClient, request: Request): String {
        val response = try {
            http.newCall(request).execute()
        } catch (e: Throwable) {
            throw HttpErrors.wrapError(e)
        }
        return response.use {
            val text = it.body?.string().orEmpty()
            if (!it.isSuccessful) throw HttpErrors.httpError(it.code, BodyReader.read(text))
            text
        }
    }

    /** NovelAI answers a zip of images: the first file's bytes. */
    private fun firstZipEntry(zip: ByteArray): ByteArray {
        ZipInputStream(ByteArrayInputStream(zip)).use { input ->
            while (true) {
                val entry = input.nextEntry ?: break
                if (!entry.isDirectory) return ImageDownloader.readAllBytes(input, "生成图片超过 30 MB，已取消保存")
            }
        }
        throw ImageGenException("NovelAI 返回了非图片响应")
    }
}
