@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.graphics.BlendMode

/** Bridge: BlendMode.toString-impl (mangled) for Java callers that hold the raw int (constructor is internal). */
object BlendModes {
    @JvmStatic fun toString(blendMode: Int): String = BlendMode(blendMode).toString()
}
