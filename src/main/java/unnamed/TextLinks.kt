// Pieces of Compose's TextLinkScope that are private there (TaskBlock kind 12 clips a link's layer
// to the link's path): the visible part of a link range, the path translation (mangled), and the
// Shape made from a path.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.TextLayoutResult
import kotlin.math.min

object TextLinks {
    /**
     * The part of [range] that the layout shows: null when it starts at or after the end of the
     * last laid-out line (text cut by maxLines), else the range with its end moved back to there.
     */
    @JvmStatic fun <T : Any> visibleRange(range: AnnotatedString.Range<T>, layout: TextLayoutResult): AnnotatedString.Range<T>? {
        val lastOffset = layout.getLineEnd(layout.lineCount - 1)
        if (range.start >= lastOffset) return null
        val end = min(range.end, lastOffset)
        return if (end == range.end) range else AnnotatedString.Range(range.item, range.start, end, range.tag)
    }

    /** Path.translate(offset) with a packed Offset */
    @JvmStatic fun translate(path: Path, offset: Long) {
        path.translate(Offset(offset))
    }
}
