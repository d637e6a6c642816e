package unnamed

import androidx.lifecycle.SavedStateHandle

/** The route's bookId argument, which may be stored as Long, Int or String; null when absent. */
internal fun SavedStateHandle.bookIdOrNull(): Long? = when (val raw = get<Any>("bookId")) {
    is Long -> raw
    is Int -> raw.toLong()
    is String -> raw.toLongOrNull()
    else -> null
}
