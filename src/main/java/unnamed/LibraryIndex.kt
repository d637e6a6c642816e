package unnamed

import android.content.Context

/**
 * The library's import side: the TXT import sessions ([sessions]) and the helpers for importing
 * books into [bookStorage]. bookCache, fontResolver and chapterCache are instances of the
 * R8-merged FontResolver (kinds 24, 25 and 16).
 */
internal class LibraryIndex(
    private val context: Context,
    private val bookCache: FontResolver,
    private val sessionSettings: SessionSettings,
    private val fontResolver: FontResolver,
    private val chapterCache: FontResolver,
    private val idGenerator: IdGenerator,
    private val coverResolver: CoverPathResolver,
    @JvmField val sessions: TxtImportSessionStore,
    private val imageLoader: ImageLoader,
    private val bookStorage: BookStorage,
)
