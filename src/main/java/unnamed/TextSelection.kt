package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The character range to select on the reader page (LibraryState.selection; ActionFunction case 24
 * selects a search hit's [start, end)). null means nothing is selected.
 */
class TextSelection {
    private val state = MutableStateFlow<IntRange?>(null)
    val range: StateFlow<IntRange?> = state.asStateFlow()

    fun select(start: Int, end: Int) {
        state.value = start until end
    }

    /** Drops the selection (a tap on an annotation marker, ComposeLambda case 11). */
    fun clear() {
        state.value = null
    }
}
