/*
 * Asks a TextClassifier for a suggested selection around a range and returns the suggested bounds.
 * From Android S on, the request also asks for a classification. When one comes back, it is stored
 * in the holder's state while the holder's mutex is held; otherwise the holder's lookup runs on
 * the suggested range.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

internal class SuggestSelectionCoroutine(
    private val range: SelectionRange,
    private val selectionHolder: SelectionHolder,
    private val text: CharSequence,
) {
    suspend operator fun invoke(classifier: TextClassifier): SelectionRange {
        val start = range.min
        val end = range.max
        val request = TextSelection.Request.Builder(text, start, end)
            .setDefaultLocales(selectionHolder.locales)
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.S) {
            request.setIncludeTextClassification(true)
        }
        val suggestion = classifier.suggestSelection(request.build())
        val packed = selectionRange(suggestion.selectionStartIndex, suggestion.selectionEndIndex)
        // Older platforms never request a classification, so they always fall back to lookup.
        if (sdk < Build.VERSION_CODES.S || suggestion.textClassification == null) {
            selectionHolder.lookup(text, packed, classifier)
            return packed
        }
        val lock = selectionHolder.mutex
        lock.lock()
        try {
            selectionHolder.state.value = TextClassificationResult(text, packed, suggestion.textClassification)
        } finally {
            lock.unlock(null)
        }
        return packed
    }
}
