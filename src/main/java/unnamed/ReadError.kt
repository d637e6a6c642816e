package unnamed

/**
 * A failed read, as an [ErrorInfo]: the source could not be accessed ([cause] says why), the
 * read ran out of memory, or the read needs an operation the source does not support (a message
 * and its cause).
 */
class ReadError(private val text: String, private val reason: ErrorInfo?) : ErrorInfo {
    /** The source could not be accessed (e.g. a [FileAccessException]). */
    constructor(cause: ErrorInfo) : this("An error occurred while attempting to access data.", cause)

    /** The read ran out of memory. */
    constructor(error: OutOfMemoryError) : this("The resource is too large to be read on this device.", ThrowableInfo(error))

    override fun getMessage(): String = text

    override fun getCause(): ErrorInfo? = reason
}
