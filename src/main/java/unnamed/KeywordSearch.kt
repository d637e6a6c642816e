package unnamed

/** Words search_book's keyword fallback leaves out of the query's terms. */
object KeywordSearch {

    /**
     * Lowercased question words, pronouns and particles (Chinese, and English ones of two or more
     * letters) that would match almost every line of a book.
     */
    @JvmField
    val stopWords: Set<String> = setOf(
        "什么", "怎么", "怎样", "为什么", "哪里", "哪个", "哪些", "是谁", "谁是", "多少", "如何",
        "这个", "那个", "这些", "那些", "一个", "我们", "你们", "他们", "她们", "它们", "自己",
        "的是", "是不是", "有没有", "没有", "就是", "还是", "可以", "时候", "关于", "一下",
        "the", "and", "of", "to", "in", "on", "at", "is", "are", "was", "were", "who", "what",
        "when", "where", "why", "how", "which", "that", "this", "with", "for", "from", "about",
    )
}
