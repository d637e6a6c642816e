package unnamed

import android.content.Context

/**
 * The chat view model's handle on the application context; the view model reads [context] to
 * queue a conversation's memory consolidation when it leaves the conversation.
 */
class AppPrefs(@JvmField val context: Context)
