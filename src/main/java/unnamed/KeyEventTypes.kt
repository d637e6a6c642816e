package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/** Bridge: KeyEvent.type (getType-ZmokQxo, mangled) as its raw code: 1 KeyUp, 2 KeyDown, 0 Unknown. */
object KeyEventTypes {
    @JvmStatic fun typeOf(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyUp -> 1
        KeyEventType.KeyDown -> 2
        else -> 0
    }
}
