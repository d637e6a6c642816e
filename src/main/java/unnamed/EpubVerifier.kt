package unnamed

import java.io.Closeable
import java.io.File
import java.util.zip.ZipFile

/**
 * Opens a written EPUB to check it: a zip whose first entry is the mimetype
 * "application/epub+zip", whose META-INF/container.xml names a package document that exists and
 * whose spine items all exist. Returns the open file (the caller closes it); throws otherwise.
 */
class EpubVerifier {
    fun verify(file: File): Closeable {
        val zip = ZipFile(file)
        try {
            fun text(path: String): String {
                val entry = zip.getEntry(path) ?: throw IllegalStateException("missing entry $path")
                return zip.getInputStream(entry).use { it.readBytes().toString(Charsets.UTF_8) }
            }
            val first = zip.entries().nextElement()
            check(first.name == "mimetype" && text("mimetype") == "application/epub+zip") { "no EPUB mimetype" }
            val opfPath = Regex("full-path=\"([^\"]+)\"").find(text("META-INF/container.xml"))
                ?.groupValues?.get(1) ?: throw IllegalStateException("no rootfile in container.xml")
            val opf = text(opfPath)
            val base = opfPath.substringBeforeLast('/', "").let { if (it.isEmpty()) "" else "$it/" }
            val hrefs = Regex("<item\\s+id=\"([^\"]+)\"\\s+href=\"([^\"]+)\"").findAll(opf)
                .associate { it.groupValues[1] to it.groupValues[2] }
            val spine = Regex("<itemref\\s+idref=\"([^\"]+)\"").findAll(opf).map { it.groupValues[1] }.toList()
            check(spine.isNotEmpty()) { "empty spine" }
            spine.forEach { id ->
                val href = hrefs[id] ?: throw IllegalStateException("spine item $id not in manifest")
                text(base + href)
            }
            return zip
        } catch (cause: Throwable) {
            zip.close()
            throw cause
        }
    }
}
