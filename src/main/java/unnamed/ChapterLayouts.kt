package unnamed

/** Lays out one chapter's [text] into pages under its [title]; [options] carries the chapters' image spans. */
suspend fun TextLineLayout.layoutChapter(
    index: Int,
    title: String,
    text: String,
    options: Map<String, Any>,
): ChapterLayout = ChapterCoroutine(null, null, null, 0).layoutPages(this, index, title, text, options)
