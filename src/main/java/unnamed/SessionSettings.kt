package unnamed

import android.content.Context

/** Given to LibraryIndex and TxtImportSessionStore; no file calls a member of it. */
class SessionSettings(private val context: Context)
