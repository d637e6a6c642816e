package unnamed

import android.content.Context

/** A context-bound store handed to PersonaRepository. */
class LocalDataStore(private val context: Context)
