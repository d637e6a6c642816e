package unnamed

import android.content.Intent

/** A one-time message of the book page (BookViewModel.events), shown in its snackbar. */
data class BaseEvent(val message: String)

/** The book page's request to hand [intent] to another app (NoteExportAction's share). */
data class IntentEvent(val intent: Intent)
