package unnamed

import android.content.Context

/** Given to ImportCoordinator; no file calls a member of it. */
class ResourceLoader(private val context: Context)
