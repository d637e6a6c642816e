@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toPorterDuffMode

/** Bridge: BlendMode.toString-impl (mangled) for Java callers that hold the raw int (constructor is internal). */
object BlendModes {
    @JvmStatic fun toString(blendMode: Int): String = BlendMode(blendMode).toString()

    /** BlendMode.toAndroidBlendMode (mangled), API 29+ */
    @JvmStatic fun toAndroidBlendMode(blendMode: Int): android.graphics.BlendMode = BlendMode(blendMode).toAndroidBlendMode()

    /** BlendMode.toPorterDuffMode (mangled) */
    @JvmStatic fun toPorterDuffMode(blendMode: Int): android.graphics.PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()
}
