package unnamed

/**
 * A confirmation's texts (LambdaDispatcher kind 11 shows the title, then the body line by line;
 * a null or empty body shows no lines).
 */
class ConfirmState(
    @JvmField val title: String,
    @JvmField val body: String?,
)
