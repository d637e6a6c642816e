@file:JvmName("FileUrls")
package unnamed

import android.net.Uri
import java.io.File

/** The file: URL of [file]. */
fun fromFile(file: File): AbsoluteUrl = AbsoluteUrl(Uri.fromFile(file))
