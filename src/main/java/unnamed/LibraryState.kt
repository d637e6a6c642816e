package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The reader's annotation side (ActionFunction cases 22 to 24): the book being read, the text range
 * to select on the page (a search hit sets it), and the user's annotations on selected text, stored
 * through AnnotationCreator.
 */
class LibraryState(
    savedStateHandle: SavedStateHandle,
    private val annotations: AnnotationCreator,
) : ViewModel() {

    @JvmField val bookId: Long = savedStateHandle.bookIdOrNull() ?: error("缺少 bookId")

    @JvmField val selection = TextSelection()

    /**
     * Stores the user's note on [range] of chapter [chapterIndex] (the range's end is inclusive, the
     * stored end offset exclusive); returns the row id, or null when the chapter or range is invalid.
     */
    suspend fun addAnnotation(chapterIndex: Int, range: IntRange, selectedText: String, note: String): Long? =
        annotations.addAnnotation(bookId, null, chapterIndex, range.first, range.last + 1, selectedText, note)
}
