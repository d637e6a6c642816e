package unnamed

/** A request failed with a message meant for the user; the message is shown as is. */
class ApiException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    /** A reply with status [code] whose error text is [body] (as ChatStreamClient words it). */
    constructor(code: Int, body: String?) : this("HTTP $code：${body.orEmpty()}")
}
