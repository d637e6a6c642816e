@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection

/**
 * Java access to the value-class member of Compose's prepared text selection (an internal
 * Compose class): its current selection as a packed TextRange long (start in the high 32 bits,
 * end in the low 32).
 */
object PreparedSelections {
    @JvmStatic fun selection(prepared: Any): Long =
        TextRanges.packed((prepared as BaseTextPreparedSelection<*>).selection)
}
