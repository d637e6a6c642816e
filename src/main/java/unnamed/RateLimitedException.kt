package unnamed

/** An AI service refused the request for too many requests (HTTP 429); the work may be retried later. */
class RateLimitedException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
