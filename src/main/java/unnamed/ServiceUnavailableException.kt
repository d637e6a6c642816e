package unnamed

/** An AI service answered that it is unavailable for now; the work may be retried later. */
class ServiceUnavailableException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
