package unnamed

/**
 * What MultiStepCoroutine's image branch takes: the session whose [imageClient] makes the image
 * and which receives it, the [ImageSource] text the image is made from, and the [ImageRequest]
 * with the user's [ImageParams] (a blank prompt, scale and strength 1 and seed 0 are sent as
 * null). No screen in the tree runs the branch: the image pages set neither strength nor seed.
 */
class ImageSession(@JvmField val imageClient: ImageClient, private val onImage: (ByteArray) -> Unit) {
    fun onImageGenerated(content: ByteArray) = onImage(content)
}

/** The branch's image service: (owner id, source text, prompt, scale, strength, seed, options). */
fun interface ImageClient {
    suspend fun generate(ownerId: Long, text: String, prompt: String?, scale: Float?, strength: Float?, seed: Int?, options: Any?): GeneratedImage
}

class GeneratedImage(@JvmField val content: ByteArray)

class ImageSource(@JvmField val text: String)

class ImageRequest(@JvmField val params: Any?)

class ImageParams(@JvmField val prompt: String, @JvmField val scale: Float, @JvmField val strength: Float, @JvmField val seed: Int)
