package unnamed

/**
 * Cuts a chapter's text into the slices that EmbeddingIndexer embeds and stores. The tree gives no
 * slice size; [MAX_CHARS] is this file's choice.
 */
object TextChunker {

    /** Longest slice, in chars. */
    const val MAX_CHARS = 500

    /**
     * The text's non-blank paragraphs (lines), trimmed, joined with "\n" into slices of at most
     * [MAX_CHARS]; a longer paragraph is cut into [MAX_CHARS]-long pieces. Blank text gives none.
     */
    @JvmStatic
    fun split(text: String): List<String> {
        val chunks = ArrayList<String>()
        val current = StringBuilder()
        fun flush() {
            if (current.isNotBlank()) chunks.add(current.toString())
            current.setLength(0)
        }
        for (line in text.lineSequence()) {
            val paragraph = line.trim()
            if (paragraph.isEmpty()) continue
            if (current.isNotEmpty() && current.length + 1 + paragraph.length > MAX_CHARS) flush()
            if (paragraph.length > MAX_CHARS) {
                flush()
                paragraph.chunked(MAX_CHARS).forEach { chunks.add(it) }
                continue
            }
            if (current.isNotEmpty()) current.append('\n')
            current.append(paragraph)
        }
        flush()
        return chunks
    }
}
