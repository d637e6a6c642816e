package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Launched by ChapterCoroutine.loadBookChapters on the reader's view model scope when the opened
 * book's textVersion is below 2, i.e. its text is not yet stored in text.mz (EmbeddingIndexWorker:
 * "正文尚未落盘，等待补齐任务"). Storing it (BookStorage.writeBookText with replaceExisting = true,
 * which sets textVersion 2) is done by BookTextMaterializeWorker, enqueued at the app's start, so this block
 * waits for the book row to reach version 2 and then takes the rewritten chapter rows (their text
 * offsets and lengths change) into the view model. It ends with the view model scope, or when the
 * book is deleted.
 */
class StoredTextWatch(private val viewModel: ReaderViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val books = viewModel.books
        val bookId = viewModel.bookId
        val book = books.observeBook(bookId).first { it == null || it.textVersion >= 2 } ?: return
        val chapters = books.loadChapters(bookId)
        viewModel.chapters = chapters
        viewModel.uiState.update { it.copy(book = book, chapters = chapters) }
    }
}
