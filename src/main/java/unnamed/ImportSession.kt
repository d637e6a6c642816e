package unnamed

/**
 * An open TXT import, kept by TxtImportSessionStore under [id] (a UUID string). [content] is the
 * decoded text of the file that the chapter rules are run on; [rules] are the chapter rules the
 * user can pick from (by ParseConfig.id); [document] is the current split of [content] into
 * chapters. [charsetName] is the charset the file was decoded with and [suggestedTitle] the title
 * offered for the book (the file's name), as a stored session keeps them (StoredTxtImportSession).
 */
class ImportSession(
    val id: String,
    @JvmField val content: String,
    @JvmField val rules: List<ParseConfig>,
    @JvmField val document: ParsedDocument,
    @JvmField val charsetName: String = "UTF-8",
    @JvmField val suggestedTitle: String = "",
) {
    /** What the import preview shows of this session: its id, rules, current split and charset. */
    fun snapshot(): ImportPreview = ImportPreview(id, rules, document, charsetName)

    companion object {
        /** The same session, split as [document] (after another rule or a custom regex). */
        @JvmStatic
        fun withDocument(session: ImportSession, document: ParsedDocument): ImportSession =
            ImportSession(session.id, session.content, session.rules, document, session.charsetName, session.suggestedTitle)
    }
}
