package unnamed

/** A chapter split into pages. */
class ChapterLayout(
    @JvmField val chapterIndex: Int,
    @JvmField val title: String,
    @JvmField val pages: List<Page>,
) {
    /**
     * The page that holds the text offset: the last page starting at or before it. An offset
     * before the first page, or a chapter without pages, gives 0.
     */
    fun pageIndexOf(offset: Int): Int {
        val index = pages.indexOfLast { it.startOffset <= offset }
        return if (index < 0) 0 else index
    }
}
