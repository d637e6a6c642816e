package unnamed

import android.content.Context

/** Receives each step of a TXT import's export (TxtImportWorker hands TaskBlock kind 20). */
typealias ProgressSink = (ExportProgress) -> Unit

/**
 * What ExportEpubCoroutine works with: the open import sessions, the app context (for files/books),
 * the EPUB writer and verifier, and the book storage the new book is added to.
 */
class ExportEnvironment(
    @JvmField val sessionStore: TxtImportSessionStore,
    @JvmField val context: Context,
    @JvmField val epubWriter: EpubWriter,
    @JvmField val verifier: EpubVerifier,
    @JvmField val storage: BookStorage,
)
