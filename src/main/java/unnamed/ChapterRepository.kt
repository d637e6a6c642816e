/*
 * Holds book storage plus a lazily provided embedding model and BoxStore.
 */
package unnamed

import io.objectbox.BoxStore

internal class ChapterRepository(
    private val bookStorage: BookStorage,
    private val embeddingModelProvider: dagger.Lazy<EmbeddingModel>,
    private val boxStoreProvider: dagger.Lazy<BoxStore>,
)
