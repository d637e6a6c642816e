package unnamed

import androidx.compose.ui.text.TextRange

/**
 * Java access to TextRange's value-class members. Java holds a range as the packed long
 * (start shl 32 | end and 0xffffffff); the boxed form is a TextRange object.
 */
object TextRanges {
    /** Kotlin callers: the TextRange for a packed long. */
    fun of(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())

    /** The boxed TextRange for a packed long (typed Any so that Java can call it). */
    @JvmStatic fun box(packed: Long): Any = of(packed)

    /** The packed long of a boxed TextRange. */
    @JvmStatic fun packed(range: Any): Long {
        val r = range as TextRange
        return (r.start.toLong() shl 32) or (r.end.toLong() and 0xffffffffL)
    }

    @JvmStatic fun collapsed(packed: Long): Boolean = of(packed).collapsed

    @JvmStatic fun min(packed: Long): Int = of(packed).min

    @JvmStatic fun max(packed: Long): Int = of(packed).max

    /** TextRange equality of two packed values. */
    @JvmStatic fun same(a: Long, b: Long): Boolean = of(a) == of(b)

    /** A packed value against a boxed TextRange (or null). */
    @JvmStatic fun sameAs(packed: Long, other: Any?): Boolean = other is TextRange && of(packed) == other
}
