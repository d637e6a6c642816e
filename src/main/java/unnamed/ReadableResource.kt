package unnamed

import java.io.Closeable

/**
 * A readable resource (a file, a content URI, ...): its source URL, its properties, its length and
 * its bytes, each read as an [Outcome] whose failure is a [ReadError].
 */
interface ReadableResource : Closeable {
    /** Where the bytes come from, when they have a URL. */
    val source: AbsoluteUrl?

    /** The properties (file name, media type, ...) as an [Outcome]. */
    suspend fun properties(): Any?

    /** The length in bytes as an [Outcome]. */
    suspend fun length(): Any?

    /** The bytes in [range] (inclusive), or all of them when [range] is null, as an [Outcome]. */
    suspend fun read(range: LongRange?): Any?

    /** Closes it (redeclared so that Java callers need not catch IOException). */
    override fun close()
}
