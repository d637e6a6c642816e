package unnamed

/**
 * An open TXT import, kept by TxtImportSessionStore under [id] (a UUID string). [content] is the
 * decoded text of the file that the chapter rules are run on.
 */
class ImportSession(
    val id: String,
    @JvmField val content: String,
)
