@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import org.json.JSONException
import org.json.JSONObject
import org.w3c.dom.Element

/*
 * Stand-in for the EPUB toolkit's asset sniffing (not served here; see the README): the format of an
 * asset from its hints, its bytes and its ZIP container, found by the toolkit's sniffers and the
 * first commit's (PublicationTypeSniffer, WebpubMediaSniffer, LicenseUnlocker), and the decoders
 * and ZIP container they read with.
 */

/** The toolkit's asset retriever's sniffing: each sniffer refines the format in turn. */
object AssetSniffer {
    private val sniffers: List<Sniffer> = listOf(EpubSniffer, PublicationTypeSniffer, WebpubMediaSniffer, LicenseUnlocker)
    private val zipType = PublicationType(setOf(ContentTrait.ARCHIVE), ContentType.ZIP, "zip")

    /**
     * The format of [file] (its extension and [mediaType] as hints, then its bytes, then its ZIP
     * entries). Throws when a sniffer fails to read it or the file is no ZIP.
     */
    suspend fun sniff(file: File, mediaType: String?): PublicationType {
        val hints = RoundCallback(listOfNotNull(mediaType), listOf(file.extension))
        var format = sniffers.firstNotNullOfOrNull { it.sniff(hints) } ?: zipType
        val blob = FileSource(file)
        for (sniffer in sniffers) format = formatOf(sniffBlob(sniffer, format, blob))
        ZipContainer(file).use { container ->
            for (sniffer in sniffers) format = formatOf(sniffer.refineType(format, container))
        }
        return format
    }

    /** Calls the compiled-style [Sniffer.sniffBlob] with this coroutine's continuation. */
    private suspend fun sniffBlob(sniffer: Sniffer, format: PublicationType, source: ReadableSource): Any? =
        suspendCoroutineUninterceptedOrReturn { caller ->
            sniffer.sniffBlob(format, source, object : ContinuationImpl(caller) {
                override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
            })
        }

    /** A sniffer's result (a Try, or PublicationTypeSniffer's Outcome) as the format; a failure throws. */
    private fun formatOf(result: Any?): PublicationType = when (result) {
        is Try.Success -> result.value as PublicationType
        is SourceResult<*> -> result.value as PublicationType
        is Try.Failure -> throw IOException((result.value as? ErrorInfo)?.message)
        is ErrorResult<*> -> throw IOException((result.error as? ErrorInfo)?.message)
        else -> throw IllegalStateException("sniffer result $result")
    }
}

/** The toolkit's EPUB sniffer: an EPUB by its hints, or by its container's "mimetype" entry. */
object EpubSniffer : Sniffer {
    private val epubType = PublicationType(setOf(ContentTrait.ARCHIVE, ContentTrait.EPUB), ContentType.EPUB, "epub")

    override fun sniff(source: RoundCallback): PublicationType? =
        epubType.takeIf { source.hasFileExtension("epub") || source.hasMediaType("application/epub+zip") }

    override suspend fun refineType(determinedType: PublicationType, fetcher: ResourceFetcher): Any? {
        if (ContentTrait.ARCHIVE !in determinedType.formats || ContentTrait.EPUB in determinedType.formats) {
            return Try.Success(determinedType)
        }
        val mimetype = (fetcher(UriWrappers.from(Uri.parse("mimetype")))?.read(null) as? Try.Success)?.value as? ByteArray
        return Try.Success(if (mimetype?.toString(Charsets.US_ASCII)?.trim() == "application/epub+zip") epubType else determinedType)
    }
}

/** A ZIP file's entries, by path. */
class ZipContainer(file: File) : ResourceFetcher, Closeable {
    private val zip = ZipFile(file)

    private fun entry(url: UriWrapper): ZipEntry? = url.uri.path?.let(zip::getEntry)?.takeUnless { it.isDirectory }

    override fun invoke(url: UriWrapper): ReadableSource? = entry(url)?.let { entry ->
        BytesSource(entry.size) { zip.getInputStream(entry).use { it.readBytes() } }
    }

    override fun contains(url: UriWrapper): Boolean = entry(url) != null

    override fun close() = zip.close()
}

/** A file's bytes. */
class FileSource(file: File) : BytesSource(file.length(), file::readBytes)

/** Bytes of a known [size] read by [load]; a read error is a Try.Failure with a ReadError. */
open class BytesSource(private val size: Long, private val load: () -> ByteArray) : ReadableSource {
    override suspend fun length(): Try = Try.Success(size)

    override suspend fun read(range: LongRange?): Try = try {
        val bytes = load()
        Try.Success(
            if (range == null) bytes
            else bytes.copyOfRange(range.first.coerceIn(0, bytes.size.toLong()).toInt(), (range.last + 1).coerceIn(0, bytes.size.toLong()).toInt())
        )
    } catch (e: IOException) {
        Try.Failure(ReadError(ThrowableInfo(e)))
    } catch (e: OutOfMemoryError) {
        Try.Failure(ReadError(e))
    }
}

/** An XML element: its namespace, its child elements by name and namespace, its attributes. */
class XmlElement(private val element: Element) {
    /** The element's namespace URI ("" when none). */
    val namespace: String get() = element.namespaceURI.orEmpty()

    /** The child elements named [name] in [namespace]. */
    fun get(name: String, namespace: String): List<XmlElement> {
        val nodes = element.childNodes
        return (0 until nodes.length).map(nodes::item).filterIsInstance<Element>()
            .filter { (it.localName ?: it.nodeName) == name && it.namespaceURI.orEmpty() == namespace }
            .map(::XmlElement)
    }

    /** The attribute [name] without a namespace, or null when there is none. */
    fun getAttr(name: String): String? = if (element.hasAttribute(name)) element.getAttribute(name) else null
}

/** [bytes] decoded as an XML document: Try.Success(its root XmlElement) or Try.Failure(DecodeException / OutOfMemoryWrapper). */
fun decodeXml(bytes: ByteArray): Try = try {
    val factory = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true; isExpandEntityReferences = false }
    Try.Success(XmlElement(factory.newDocumentBuilder().parse(ByteArrayInputStream(bytes)).documentElement))
} catch (e: OutOfMemoryError) {
    Try.Failure(OutOfMemoryWrapper(e))
} catch (e: Exception) {
    Try.Failure(DecodeException(e))
}

/**
 * [bytes] decoded as a Readium Web Publication Manifest (FontResolver.parsePublication): Try.Success
 * with the manifest, or Try.Failure with a DecodeException / OutOfMemoryWrapper. In the compiled
 * form WebpubMediaSniffer calls (its continuation last); it never suspends.
 */
fun decodeRwpm(bytes: ByteArray, continuation: Continuation<Any?>): Any? = when (val json = decodeJson(bytes)) {
    is Try.Success -> try {
        FontResolver.parsePublication(json.value as JSONObject)?.let { Try.Success(it) }
            ?: Try.Failure(DecodeException("Content is not a valid RWPM."))
    } catch (e: JSONException) {
        Try.Failure(DecodeException(e))
    }
    is Try.Failure -> json
}

/**
 * Whether [source] is small enough to be read whole (JsonBridge.isShortDuration: under 5 MB), in the
 * compiled form WebpubMediaSniffer calls: the Boolean, or COROUTINE_SUSPENDED and [continuation]
 * resumed with it.
 */
fun canReadWholeBlob(source: ReadableSource, continuation: Continuation<Any?>): Any? =
    suspend { JsonBridge.isShortDuration(source) }.startCoroutineUninterceptedOrReturn(continuation)

/** [ReadableSource.read] in its compiled form (the continuation last), as WebpubMediaSniffer's state machine calls it. */
fun ReadableSource.read(range: LongRange?, continuation: Continuation<Any?>): Any? =
    suspend { read(range) }.startCoroutineUninterceptedOrReturn(continuation)
