@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.ui.input.key.KeyEvent

/**
 * Calls compose-foundation's key handling of the legacy text field (ReaderFunctionAdapter case 24):
 * its name is mangled ("process-ZmokQxo"), so Java can't call it directly.
 */
object TextFieldKeys {
    /**
     * [input] is the TextFieldKeyInput (internal to the library, so typed Any here); [event] the boxed
     * androidx.compose.ui.input.key.KeyEvent the key-event modifier hands over.
     */
    @JvmStatic
    fun process(input: Any, event: Any): Boolean = (input as TextFieldKeyInput).process(event as KeyEvent)
}
