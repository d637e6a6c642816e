package unnamed

/** Reads an error reply's body text for a message. */
object BodyReader {

    /** The body text trimmed; null when there is none. */
    @JvmStatic
    fun read(body: String?): String? = body?.trim()?.takeIf { it.isNotEmpty() }
}
