package unnamed

import android.content.Context

/** Given to LibraryIndex; no file calls a member of it. */
class ImageLoader(private val context: Context)
