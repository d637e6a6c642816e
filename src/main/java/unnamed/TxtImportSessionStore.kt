package unnamed

import android.content.Context
import java.io.File

/**
 * The open TXT import sessions, by session id. A session's files in [directory] are named after
 * its UUID: <id>.json and <id>.txt. Callers that change [sessions] together with those files lock
 * on the store, as its own methods do.
 */
class TxtImportSessionStore(
    private val context: Context,
    private val parser: FontResolver,
    private val sessionSettings: SessionSettings,
) {
    val directory: File = File(context.filesDir, "txt-import")

    val sessions: MutableMap<String, ImportSession> = LinkedHashMap<String, ImportSession>()

    /** The session with this id, or null once it is gone. */
    @Synchronized
    fun getSession(id: String): ImportSession? = sessions[id]

    /** Stores the session under its id, replacing the previous state of the same session. */
    @Synchronized
    fun update(session: ImportSession) {
        sessions[session.id] = session
    }
}
