package unnamed

import java.util.regex.Pattern
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/**
 * The rules AbstractEncoder.HtmlText flattens a text with (in the first commit a class of their own
 * whose body is in no file): which text counts as markup, how a parsed node becomes plain text, and
 * the runs of blank lines folded into one.
 */
object HtmlTextRules {
    /** A start or end tag: text with none is shown as it is. */
    @JvmField
    val markup: Pattern = Pattern.compile("</?[a-zA-Z][^>]*>")

    /** Two or more line breaks (with only white space between): one blank line. */
    @JvmField
    val blankLines = Regex("\\n\\s*\\n")

    /** Appends [node]'s text to [out]: text as written, a line break for br, a blank line after each block. */
    @JvmStatic
    fun appendText(node: Node, out: StringBuilder) {
        if (node is TextNode) {
            out.append(node.wholeText)
        } else if (node is Element) {
            if (node.normalName() == "br") {
                out.append('\n')
                return
            }
            for (child in node.childNodes()) appendText(child, out)
            if (node.isBlock) out.append("\n\n")
        }
    }
}
