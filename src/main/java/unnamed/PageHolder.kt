package unnamed

/**
 * The reader page's pending text selection (ActionFunction cases 17 and 20): the selected text and
 * its character range in the chapter. reset clears both; a page change to 0 and a handled menu
 * action reset it.
 */
class PageHolder {
    var text: String = ""
    var range: IntRange? = null

    fun reset() {
        text = ""
        range = null
    }
}
