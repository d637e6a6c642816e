package unnamed

/**
 * A failed read of a resource, with the error that caused it (an access or I/O error, or running
 * out of memory while decoding what was read).
 */
class ReadError(@JvmField val cause: ErrorInfo) {
    constructor(error: OutOfMemoryError) : this(ThrowableInfo(error))
}
