package unnamed

import android.content.Context

/**
 * The chat tools' media service: speech for a book (cached under cacheDir/agent-speech/<bookId>)
 * and illustrations saved to the book's gallery through the illustration scanner.
 */
class AppComponent(
    @JvmField val context: Context,
    private val embeddingModel: EmbeddingModel,
    val illustrationScanner: IllustrationScanner,
)
