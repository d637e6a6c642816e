package unnamed

/** An AI service could not be reached; the work that needed it may be retried later. */
class NetworkException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
