/*
 * Reads the bytes, length and name or type metadata of a content Uri through a ContentResolver,
 * and returns SourceResult or ErrorResult values instead of throwing. Length and metadata are
 * worked out once and then cached. read goes through readRange, which keeps one
 * CountingInputStream open across calls and reopens it only when a request starts before its
 * position; close releases that stream.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import kotlinx.coroutines.runBlocking
import java.io.FileNotFoundException
import java.io.IOException

internal class UriByteSource(val uri: Uri, val resolver: ContentResolver) : ReadableResource {
    private val fileSource = UriWrappers.from(uri) as? AbsoluteUrl
    /**
     * Holds the first length outcome, error or success, so a failed lookup is returned again
     * rather than retried.
     */
    private var cachedSize: Outcome<*, *>? = null
    private var cachedMetadata: SourceResult<UnmodifiableMap>? = null
    private var openStream: CountingInputStream? = null

    override val source: AbsoluteUrl? get() = fileSource

    override suspend fun length(): Any? {
        cachedSize?.let { return it }

        val outcome = try {
            SourceResult(
                resolver.openFileDescriptor(uri, "r")?.use {
                    // A statSize of -1 means the provider does not know the size, so it is turned
                    // into null.
                    it.statSize.takeIf { size -> size != -1L }
                }
            )
        } catch (e: FileNotFoundException) {
            ErrorResult(ReadError(FileAccessException(e)))
        } catch (e: IOException) {
            ErrorResult(ReadError(IoFailureException(e)))
        } catch (e: SecurityException) {
            ErrorResult(ReadError(FileAccessException(e)))
        } catch (e: OutOfMemoryError) {
            ErrorResult(ReadError(e))
        }

        // A null size, from a missing descriptor or an unknown statSize, becomes an
        // unsupported-operation error naming the Uri.
        val returnValue = when (outcome) {
            is SourceResult ->
                outcome.value?.let(::SourceResult)
                    ?: ErrorResult(
                        ReadError(
                            "Could not proceed because an operation was not supported.",
                            MessageInfo("Content provider does not provide length for uri $uri."),
                        ),
                    )

            is ErrorResult -> ErrorResult(outcome.error)
        }

        cachedSize = returnValue
        return returnValue
    }

    override suspend fun properties(): Any? {
        cachedMetadata?.let { return it }

        // A failing query is only logged; the name is then null, as it is when the cursor is
        // empty.
        val displayName = try {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                }
        } catch (e: Exception) {
            Log.w("UriByteSource", "display name query failed", e)
            null
        }

        // A type that cannot be parsed, or one matching the any-type wildcard, counts as unknown.
        val mediaType =
            resolver.getType(uri)
                ?.let { MediaType.parseOrNull(it) }
                ?.takeUnless { it.matches(MediaType.ANY) }

        val attributes = PropertyMapBuilder()
        putFileName(attributes, displayName)
        // An unknown type removes any mediaType key from the attributes rather than storing null.
        if (mediaType == null) {
            attributes.remove("mediaType")
        } else {
            attributes["mediaType"] = mediaType.toString()
        }
        cachedMetadata = SourceResult(UnmodifiableMap(attributes))
        return cachedMetadata
    }

    override suspend fun read(range: LongRange?): Any? {
        return if (range == null) {
            readRange(offset = 0L, block = { stream -> stream.readBytes() })
        } else {
            normalizeRange(range).let { normalized ->
                checkRange(normalized)
                // An empty range returns an empty array without opening or moving the stream.
                if (normalized.isEmpty()) {
                    SourceResult(ByteArray(0))
                } else {
                    readRange(offset = normalized.start, block = { stream -> stream.readBytes(normalized) })
                }
            }
        }
    }

    /**
     * Example: a stream left at position 500 is reused for offset 800, but offset 200 closes it
     * and opens a fresh one at position 0. A null range passes offset 0, so it reuses only an
     * unread stream.
     */
    private suspend fun readRange(offset: Long, block: suspend (CountingInputStream) -> Any?): Any? {
        // An open stream is reused as long as it has not yet passed the requested offset.
        val opened =
            openStream
                ?.takeIf { it.position <= offset }
                ?.run(::SourceResult)
                ?: run {
                    openStream?.close()
                    resolver.openInputStream(uri)
                        ?.let { CountingInputStream(it, 0L) }
                        ?.also { openStream = it }
                        ?.run(::SourceResult)
                        ?: ErrorResult(
                            ReadError(IoFailureException("Content Provider recently crashed.", null)),
                        )
                }
        // Whatever the block throws while reading is mapped to errors the same way length maps
        // them.
        return when (opened) {
            is SourceResult -> try {
                SourceResult(block(opened.value))
            } catch (e: FileNotFoundException) {
                ErrorResult(ReadError(FileAccessException(e)))
            } catch (e: IOException) {
                ErrorResult(ReadError(IoFailureException(e)))
            } catch (e: SecurityException) {
                ErrorResult(ReadError(FileAccessException(e)))
            } catch (e: OutOfMemoryError) {
                ErrorResult(ReadError(e))
            }

            is ErrorResult -> ErrorResult(opened.error)
        }
    }

    override fun close() {
        openStream?.close()
    }

    /**
     * Calls length synchronously, so the first toString may block on the provider; later calls
     * reuse the cached outcome.
     */
    override fun toString() = "${UriByteSource::class.java.simpleName}(${runBlocking { length() }} bytes)"
}
