package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The book page's metadata edit (kind 1, launched in [viewModel]'s scope when the edit dialog is
 * confirmed): stores the new [title], [author] and [tags] of the page's book through
 * BookStorage.updateBookRecord, which trims them and marks the metadata as edited.
 */
class UpdateContinuation(
    private val title: String,
    private val author: String,
    private val viewModel: BookViewModel,
    private val tags: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 1) { "UpdateContinuation kind $kind" }
        viewModel.bookSource.updateBookRecord(viewModel.bookId, title, author, tags)
    }
}
