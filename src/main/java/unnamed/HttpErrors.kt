package unnamed

import java.io.IOException

/** The errors the AI media requests (speech, images) throw. */
object HttpErrors {

    /**
     * What a failure while executing a call becomes: an IOException means the service could not be
     * reached ([NetworkException], as in EmbeddingModel); anything else is thrown as it is.
     */
    @JvmStatic
    fun wrapError(error: Throwable): Throwable =
        if (error is IOException) NetworkException(error.message, error) else error

    /** A reply with a non-success status: the status code and the reply's error text, if any. */
    @JvmStatic
    fun httpError(code: Int, body: String?): Throwable =
        IllegalStateException(if (body.isNullOrBlank()) "HTTP $code" else "HTTP $code: $body")
}
