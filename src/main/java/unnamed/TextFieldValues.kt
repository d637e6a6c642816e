package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/** Java access to TextFieldValue's value-class members (selection as a packed TextRange long). */
object TextFieldValues {
    @JvmStatic fun of(text: String, selection: Long): TextFieldValue = TextFieldValue(text, TextRanges.of(selection))

    @JvmStatic fun selection(value: TextFieldValue): Long = TextRanges.packed(value.selection)
}
