/*
 * Builds a whole EPUB archive in one pass and returns the file plus one ChapterEntity per chapter.
 * The chapter documents are written first so their hrefs and titles are known. The package
 * document, nav.xhtml and toc.ncx are then built from the collected rows, so the rows and the ids
 * derived from them keep chapter order. Every text placed in markup goes through escape.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes a TXT import's chapters as an EPUB 3 file (with an NCX for older readers): the stored
 * mimetype first, META-INF/container.xml, OEBPS/content.opf (title, author, manifest, spine), the
 * navigation documents and one XHTML document per chapter.
 */
class EpubWriter {
    /** The written [file] and a chapter row (no book id yet, text not stored) per chapter. */
    class Result(@JvmField val file: File, @JvmField val chapters: List<ChapterEntity>)

    /** [onProgress] gets ("正在生成 EPUB", chapters written, chapter count) after each chapter. */
    fun write(
        output: File,
        title: String,
        author: String,
        chapters: List<ChapterSection>,
        onProgress: (ExportProgress) -> Unit,
    ): Result {
        /**
         * mkdirs creates missing parent directories, which FileOutputStream needs to open the
         * file.
         */
        output.parentFile?.mkdirs()
        val rows = ArrayList<ChapterEntity>(chapters.size)
        ZipOutputStream(FileOutputStream(output)).use { zip ->
            val mimetype = "application/epub+zip".toByteArray(Charsets.US_ASCII)
            // The mimetype entry goes first and is STORED. ZipOutputStream requires size,
            // compressedSize and crc to be set before writing a STORED entry, and throws
            // otherwise.
            zip.putNextEntry(ZipEntry("mimetype").apply {
                method = ZipEntry.STORED
                size = mimetype.size.toLong()
                compressedSize = mimetype.size.toLong()
                crc = CRC32().apply { update(mimetype) }.value
            })
            zip.write(mimetype)
            zip.closeEntry()
            // put writes one deflated UTF-8 entry, and entries land in the archive in call order.
            fun put(path: String, text: String) {
                zip.putNextEntry(ZipEntry(path))
                zip.write(text.toByteArray(Charsets.UTF_8))
                zip.closeEntry()
            }
            put("META-INF/container.xml", """<?xml version="1.0" encoding="UTF-8"?>
<container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container">
  <rootfiles><rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/></rootfiles>
</container>
""")
            chapters.forEachIndexed { position, chapter ->
                val href = "text/chapter-%04d.xhtml".format(position + 1)
                // Blank lines are dropped and each remaining line, trimmed, becomes one paragraph.
                // A chapter with only blank lines gets just its h1.
                val paragraphs = chapter.content.lines().filter { it.isNotBlank() }
                    .joinToString("\n") { "<p>${escape(it.trim())}</p>" }
                put("OEBPS/$href", """<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE html>
<html xmlns="http://www.w3.org/1999/xhtml"><head><title>${escape(chapter.title)}</title></head>
<body><h1>${escape(chapter.title)}</h1>
$paragraphs
</body></html>
""")
                // The href is relative to OEBPS, the same path the manifest, nav and NCX link to.
                // The length counts the raw content, blank lines included.
                rows += ChapterEntity(0L, 0L, chapter.index, chapter.title, href, chapter.content.length, -1L, 0)
                // Progress comes after each chapter's entry is closed, so current runs from 1 to
                // chapters.size. With no chapters it is never called.
                onProgress(ExportProgress("正在生成 EPUB", position + 1, chapters.size))
            }
            // The ids c1, c2 and so on are shared by the manifest items and the spine itemrefs, so
            // the reading order is chapter order.
            val ids = rows.indices.map { "c${it + 1}" }
            // A fresh random UUID is generated on every call, so writing the same book twice gives
            // two different identifiers.
            put("OEBPS/content.opf", """<?xml version="1.0" encoding="UTF-8"?>
<package xmlns="http://www.idpf.org/2007/opf" version="3.0" unique-identifier="book-id">
  <metadata xmlns:dc="http://purl.org/dc/elements/1.1/">
    <dc:identifier id="book-id">urn:uuid:${UUID.randomUUID()}</dc:identifier>
    <dc:title>${escape(title)}</dc:title>
    <dc:creator>${escape(author)}</dc:creator>
    <dc:language>zh</dc:language>
  </metadata>
  <manifest>
    <item id="nav" href="nav.xhtml" media-type="application/xhtml+xml" properties="nav"/>
    <item id="ncx" href="toc.ncx" media-type="application/x-dtbncx+xml"/>
${rows.indices.joinToString("\n") { "    <item id=\"${ids[it]}\" href=\"${rows[it].href}\" media-type=\"application/xhtml+xml\"/>" }}
  </manifest>
  <spine toc="ncx">
${ids.joinToString("\n") { "    <itemref idref=\"$it\"/>" }}
  </spine>
</package>
""")
            put("OEBPS/nav.xhtml", """<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE html>
<html xmlns="http://www.w3.org/1999/xhtml" xmlns:epub="http://www.idpf.org/2007/ops"><head><title>${escape(title)}</title></head>
<body><nav epub:type="toc"><ol>
${rows.joinToString("\n") { "<li><a href=\"${it.href}\">${escape(it.title)}</a></li>" }}
</ol></nav></body></html>
""")
            put("OEBPS/toc.ncx", """<?xml version="1.0" encoding="UTF-8"?>
<ncx xmlns="http://www.daisy.org/z3986/2005/ncx/" version="2005-1">
  <head/><docTitle><text>${escape(title)}</text></docTitle>
  <navMap>
${rows.indices.joinToString("\n") { "    <navPoint id=\"n${it + 1}\" playOrder=\"${it + 1}\"><navLabel><text>${escape(rows[it].title)}</text></navLabel><content src=\"${rows[it].href}\"/></navPoint>" }}
  </navMap>
</ncx>
""")
        }
        /**
         * The use block has closed the zip by this point, so the returned file holds every entry.
         */
        return Result(output, rows)
    }

    /**
     * & is replaced first; replacing it later would turn the & of &lt; into &amp;lt;.
     */
    private fun escape(text: String): String = text
        .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
