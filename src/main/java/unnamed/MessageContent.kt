package unnamed

/** A part of a user message's content sent to the model: an attached image or the text. */
sealed interface MessageContent {
    /** An image attachment's bytes and its MIME type (null when unknown). */
    class ImageContent(@JvmField val data: ByteArray, @JvmField val mimeType: String?) : MessageContent

    /** The message text, with the attached text files in front of it. */
    data class TextContent(@JvmField val text: String) : MessageContent
}
