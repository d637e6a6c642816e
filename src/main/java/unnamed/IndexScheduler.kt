package unnamed

import android.content.Context

/** Schedules the background work that builds the books' vector index. */
class IndexScheduler(private val context: Context)
