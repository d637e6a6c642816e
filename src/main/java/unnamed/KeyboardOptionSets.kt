package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * Java-callable `KeyboardOptions(keyboardType = ...)` (the constructor is synthetic for Java: its
 * parameters are value classes); every other option keeps its default.
 */
object KeyboardOptionSets {
    /** [keyboardType]: the KeyboardType value (5 = Uri, 7 = Password). */
    @JvmStatic
    fun ofType(keyboardType: Int): KeyboardOptions = KeyboardOptions(keyboardType = keyboardTypeOf(keyboardType))

    private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    }
}
