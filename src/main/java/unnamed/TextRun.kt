package unnamed

/**
 * One line of a page. [start] is the line's top, [contentStart] its baseline and [end] its bottom
 * (the vertical positions move when a page's lines are spread out); [indent] is its horizontal
 * start. [index] is the chapter text offset the line starts at and [length] how many characters
 * of the chapter it covers. An image line carries its [image].
 */
class TextRun @JvmOverloads constructor(
    @JvmField val text: String,
    @JvmField val pieces: List<TextPiece>,
    @JvmField var start: Float,
    @JvmField var contentStart: Float,
    @JvmField var end: Float,
    @JvmField val indent: Float,
    @JvmField val bold: Boolean,
    @JvmField val isLast: Boolean,
    @JvmField val index: Int,
    @JvmField val length: Int,
    @JvmField val image: ImageRunStyle? = null,
    /** True when the line holds no visible text. */
    @JvmField val whitespace: Boolean = text.isBlank(),
)
