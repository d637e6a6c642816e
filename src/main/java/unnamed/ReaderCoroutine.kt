package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Saves the user's annotation (ActionFunction case 22, launched in the LibraryState's scope): the
 * note text on the selected range of the chapter. Java callers pass a null completion last.
 */
class ReaderCoroutine(
    private val library: LibraryState,
    private val chapterIndex: Int,
    private val range: IntRange,
    private val selectedText: String,
    private val note: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        library.addAnnotation(chapterIndex, range, selectedText, note)
    }
}
