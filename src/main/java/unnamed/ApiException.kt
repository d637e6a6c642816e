package unnamed

/** A request failed with a message meant for the user; the message is shown as is. */
class ApiException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    /** The reply's HTTP status; 0 when the failure was not an error reply. */
    @JvmField var code: Int = 0

    /** A reply with status [code] whose error text is [body] (as ChatStreamClient words it). */
    constructor(code: Int, body: String?) : this("HTTP $code：${body.orEmpty()}") {
        this.code = code
    }
}
