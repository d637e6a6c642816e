package unnamed

/** An image generation or download that gave no image: [message] is shown to the user when given. */
class ImageGenException @JvmOverloads constructor(message: String? = null) : Exception(message)
