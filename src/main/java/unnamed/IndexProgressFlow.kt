package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The book's index progress as the chat screen shows it: IndexStatusBuilder reduces the book, its
 * chapters, the model assignments, the models and the tracked statuses to one EmbeddingProgress,
 * again whenever any of them changes.
 */
@Suppress("UNCHECKED_CAST")
internal fun IndexStatusTracker.observe(bookId: Long): Flow<EmbeddingProgress> =
    combine(
        indexDao.bookDao.bookFlow(bookId),
        indexDao.bookDao.chaptersFlow(bookId),
        providerDao.observeDefaults(),
        providerDao.observeModels(),
        progress,
        IndexStatusBuilder(this, bookId, null) as suspend (Any?, Any?, Any?, Any?, Any?) -> EmbeddingProgress,
    )
