package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Something that imports what a URL points at (DispatchingFunction case 28 hands it the URL the
 * user entered and launches the import in the screen's scope).
 */
fun interface ImportTarget {
    suspend fun importFrom(url: String)
}

/**
 * A merged suspend lambda; [kind] tells the uses apart. Kind 17 (DispatchingFunction case 28)
 * imports [argument], a URL, into [receiver], an [ImportTarget]. Kind 16 (ImageGenerationContinuation
 * case 12, a RequestViewModel and its ReaderAiRequest) belongs to a file outside the build and is
 * not written here.
 */
class ImportSuspendLambda(
    private val receiver: Any?,
    private val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> (receiver as ImportTarget).importFrom(argument as String)
            else -> throw IllegalStateException("ImportSuspendLambda kind $kind is not written")
        }
    }
}
