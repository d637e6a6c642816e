package unnamed

/**
 * The selected text an annotation is written for (ActionFunction case 22): the chapter, the selected
 * text and its character range in the chapter.
 */
data class ChapterState(
    @JvmField val chapterIndex: Int,
    @JvmField val headText: String,
    @JvmField val range: IntRange,
)
