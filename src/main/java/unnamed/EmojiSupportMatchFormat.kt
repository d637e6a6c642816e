@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.text.EmojiSupportMatch

/** Bridge: EmojiSupportMatch.toString-impl (mangled) for Java callers that hold the raw int. */
object EmojiSupportMatchFormat {
    @JvmStatic fun describe(value: Int): String = EmojiSupportMatch(value).toString()
}
