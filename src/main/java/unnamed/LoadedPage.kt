package unnamed

/** A page of a chapter whose layout is done, with the chapter's title and page count. */
data class LoadedPage(
    override val chapterIndex: Int,
    override val chapterTitle: String,
    override val pageIndex: Int,
    override val pageCount: Int,
    @JvmField val page: Page,
) : PageState
