package unnamed

/** A request failed with a message meant for the user; the message is shown as is. */
class ApiException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
