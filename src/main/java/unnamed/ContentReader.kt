package unnamed

import android.content.Context

/** Reads picked content (e.g. a character card) through [context]'s content resolver. */
class ContentReader(@JvmField val context: Context)
