package unnamed

import java.io.Closeable
import java.io.File
import java.net.URLDecoder
import java.util.zip.ZipFile
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.parser.Parser
import org.jsoup.select.NodeTraversor
import org.jsoup.select.NodeVisitor

/**
 * Stand-in for the EPUB toolkit's EPUB opener (the toolkit is not served here; see the README):
 * opens a real EPUB file - the zip, META-INF/container.xml, the OPF package's metadata (title,
 * author), manifest, spine, cover and table of contents (navigation document or NCX) - and reads a
 * spine item's XHTML as plain text and the cover image's bytes. [open] throws on a file that is no EPUB.
 */
class EpubPackage private constructor(
    private val zip: ZipFile,
    /** dc:title, or null when the package has none. */
    val title: String?,
    /** The first dc:creator, or null. */
    val author: String?,
    /** The spine's items, in reading order: paths inside the zip. */
    val readingOrder: List<String>,
    /** The cover image's path inside the zip, or null. */
    val coverPath: String?,
    /** The table of contents' titles (EPUB 3 navigation document, else EPUB 2 NCX) by zip path. */
    private val tocTitles: Map<String, String>,
) : Closeable {

    /**
     * A spine item's document: its text (blocks on their own lines) and its title (from the table
     * of contents, else its first heading, else its <title>).
     */
    fun chapter(path: String): EpubChapter {
        val document = Jsoup.parse(read(path).toString(Charsets.UTF_8))
        val heading = tocTitles[path]
            ?: document.selectFirst("h1, h2, h3")?.text()?.trim()?.ifEmpty { null }
            ?: document.title().trim().ifEmpty { null }
        return EpubChapter(path, heading, plainText(document.body()))
    }

    /** The cover image's bytes, or null when the package names no cover. */
    fun coverImage(): ByteArray? = coverPath?.let { runCatching { read(it) }.getOrNull() }

    private fun read(path: String): ByteArray {
        val entry = zip.getEntry(path) ?: throw IllegalArgumentException("missing entry $path")
        return zip.getInputStream(entry).use { it.readBytes() }
    }

    override fun close() = zip.close()

    companion object {
        private const val BLOCKS = "p div h1 h2 h3 h4 h5 h6 li tr blockquote pre section article br hr"

        /** Opens [file]; throws when it is no zip, or has no container, package or spine. */
        fun open(file: File): EpubPackage {
            val zip = ZipFile(file)
            try {
                fun xml(path: String): Document {
                    val entry = zip.getEntry(path) ?: throw IllegalArgumentException("missing entry $path")
                    return zip.getInputStream(entry).use { Jsoup.parse(it, "UTF-8", "", Parser.xmlParser()) }
                }
                val opfPath = xml("META-INF/container.xml").selectFirst("rootfile[full-path]")
                    ?.attr("full-path") ?: throw IllegalArgumentException("no rootfile in container.xml")
                val opf = xml(opfPath)
                val base = opfPath.substringBeforeLast('/', "")
                val manifest = opf.select("manifest > item").associate { item ->
                    item.attr("id") to item
                }
                val readingOrder = opf.select("spine > itemref").mapNotNull { ref ->
                    manifest[ref.attr("idref")]?.let { resolve(base, it.attr("href")) }
                }
                require(readingOrder.isNotEmpty()) { "empty spine" }
                // EPUB 3 marks the cover in the manifest; EPUB 2 names its manifest id in a meta.
                val coverItem = manifest.values.firstOrNull { "cover-image" in it.attr("properties").split(' ') }
                    ?: opf.select("metadata > meta[name=cover]").firstOrNull()?.let { manifest[it.attr("content")] }
                val tocTitles = LinkedHashMap<String, String>()
                val navPath = manifest.values.firstOrNull { "nav" in it.attr("properties").split(' ') }
                    ?.let { resolve(base, it.attr("href")) }
                val ncxPath = manifest[opf.selectFirst("spine")?.attr("toc").orEmpty()]?.let { resolve(base, it.attr("href")) }
                if (navPath != null && zip.getEntry(navPath) != null) {
                    val nav = xml(navPath)
                    val toc = nav.select("nav").firstOrNull { it.attr("epub:type") == "toc" } ?: nav.selectFirst("nav")
                    toc?.select("a[href]")?.forEach { a ->
                        tocTitles.putIfAbsent(resolve(navPath.substringBeforeLast('/', ""), a.attr("href")), a.text().trim())
                    }
                } else if (ncxPath != null && zip.getEntry(ncxPath) != null) {
                    xml(ncxPath).select("navPoint").forEach { point ->
                        val src = point.selectFirst("content")?.attr("src") ?: return@forEach
                        val label = point.selectFirst("navLabel")?.text()?.trim().orEmpty()
                        tocTitles.putIfAbsent(resolve(ncxPath.substringBeforeLast('/', ""), src), label)
                    }
                }
                tocTitles.values.removeAll { it.isEmpty() }
                return EpubPackage(
                    zip,
                    text(opf, "dc|title, title"),
                    text(opf, "dc|creator, creator"),
                    readingOrder,
                    coverItem?.let { resolve(base, it.attr("href")) },
                    tocTitles,
                )
            } catch (e: Exception) {
                zip.close()
                throw e
            }
        }

        private fun text(opf: Document, query: String): String? =
            opf.selectFirst("metadata")?.selectFirst(query)?.text()?.trim()?.ifEmpty { null }

        /** An OPF-relative href as a zip path ("../" resolved, %-escapes decoded, fragment dropped). */
        private fun resolve(base: String, href: String): String {
            val parts = ArrayList<String>()
            val joined = (if (base.isEmpty()) "" else "$base/") + URLDecoder.decode(href.substringBefore('#'), "UTF-8")
            for (part in joined.split('/')) {
                when (part) {
                    "", "." -> {}
                    ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1)
                    else -> parts.add(part)
                }
            }
            return parts.joinToString("/")
        }

        /** The element's text with each block on its own line and blank lines dropped. */
        private fun plainText(root: Element): String {
            val out = StringBuilder()
            NodeTraversor.traverse(object : NodeVisitor {
                override fun head(node: Node, depth: Int) {
                    if (node is TextNode) out.append(node.text())
                    else if (node is Element && node.normalName() in BLOCKS.split(' ')) out.append('\n')
                }

                override fun tail(node: Node, depth: Int) {
                    if (node is Element && node.normalName() in BLOCKS.split(' ')) out.append('\n')
                }
            }, root)
            return out.lines().map { it.trim() }.filter { it.isNotEmpty() }.joinToString("\n")
        }
    }
}

/** One spine item read by [EpubPackage.chapter]: its zip path, first heading or title, and text. */
class EpubChapter(val path: String, val title: String?, val text: String)
