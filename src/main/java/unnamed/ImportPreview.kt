package unnamed

/**
 * The import preview's view of a TXT import session (ImportSession.snapshot): the session's id,
 * the chapter rules to pick from, and the current split; [document]'s config is the rule in use
 * (null when the text was cut into fixed-size chunks); [charsetName] is the charset the file was decoded with.
 */
data class ImportPreview(
    @JvmField val sessionId: String,
    @JvmField val rules: List<ParseConfig>,
    @JvmField val document: ParsedDocument,
    @JvmField val charsetName: String = "UTF-8",
)
