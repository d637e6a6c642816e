@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import java.net.URI
import kotlin.coroutines.jvm.internal.ContinuationImpl

/*
 * Stand-in for the EPUB toolkit's format sniffing API (not served here; see the README): what the
 * first commit's sniffers (PublicationTypeSniffer, WebpubMediaSniffer, LicenseUnlocker) implement and call.
 */

/** A format sniffer: a format from hints alone, then refined by looking into the container. */
interface Sniffer {
    /** The format that [source]'s hints (file extension, media type) name, or null. */
    fun sniff(source: RoundCallback): PublicationType? = null

    /** [determinedType] refined from [fetcher]'s entries, as an Outcome (SourceResult or ErrorResult). */
    suspend fun refineType(determinedType: PublicationType, fetcher: ResourceFetcher): Any? = SourceResult(determinedType)

    /**
     * [format] refined from the asset's bytes ([source]), as a Try. Written as compiled suspend code
     * (WebpubMediaSniffer's state machine): the caller's [continuation] is resumed with the result
     * when this returns COROUTINE_SUSPENDED.
     */
    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun sniffBlob(format: PublicationType, source: ReadableSource, continuation: ContinuationImpl): Any? = Try.Success(format)
}

/** The hints about an asset's format: its media types and file extensions. */
class RoundCallback(
    private val mediaTypes: List<String> = emptyList(),
    private val fileExtensions: List<String> = emptyList(),
) {
    /** True when one of the file extensions is [extension] (case ignored). */
    fun hasFileExtension(extension: String): Boolean = fileExtensions.any { it.equals(extension, ignoreCase = true) }

    /** True when one of the media types matches [mediaType]. */
    fun hasMediaType(mediaType: String): Boolean {
        val wanted = MediaType.parseOrNull(mediaType) ?: return false
        return mediaTypes.any { wanted.matches(MediaType.parseOrNull(it)) }
    }
}

/** The entries of a container (an archive or a folder), by relative URL. */
interface ResourceFetcher {
    /** The entry at [url], or null when the container has none. */
    operator fun invoke(url: UriWrapper): ReadableSource?

    fun contains(url: UriWrapper): Boolean
}

/** The traits of a container kind. */
enum class ContentTrait : FormatTrait {
    /** A ZIP archive. */
    ARCHIVE,

    /** A Readium package (a manifest.json at the root). */
    PACKAGE,

    /** An EPUB (an OCF ZIP container). */
    EPUB,

    /** A JSON document. */
    JSON,

    /** A Readium Web Publication Manifest. */
    RWPM,
}

/** The traits of a protection. */
enum class ProtectionTrait : FormatTrait {
    /** Readium LCP. */
    LCP,

    /** Adobe ADEPT. */
    ADEPT,
}

/** The media types of the packaged formats. */
object ContentType {
    @JvmField val WEBPUB: MediaType = MediaType.parseOrNull("application/webpub+zip")!!
    @JvmField val AUDIOBOOK: MediaType = MediaType.parseOrNull("application/audiobook+zip")!!
    @JvmField val DIVINA: MediaType = MediaType.parseOrNull("application/divina+zip")!!
    @JvmField val LCP_AUDIOBOOK: MediaType = MediaType.parseOrNull("application/audiobook+lcp")!!
    @JvmField val LCP_PDF: MediaType = MediaType.parseOrNull("application/pdf+lcp")!!
    @JvmField val EPUB: MediaType = MediaType.parseOrNull("application/epub+zip")!!
    @JvmField val ZIP: MediaType = MediaType.parseOrNull("application/zip")!!
    @JvmField val WEBPUB_MANIFEST: MediaType = MediaType.parseOrNull("application/webpub+json")!!
    @JvmField val AUDIOBOOK_MANIFEST: MediaType = MediaType.parseOrNull("application/audiobook+json")!!
    @JvmField val DIVINA_MANIFEST: MediaType = MediaType.parseOrNull("application/divina+json")!!
}

/** The profiles a publication manifest may conform to (metadata.conformsTo). */
object PublicationProfile {
    @JvmField val AUDIOBOOK = ConformanceProfile("https://readium.org/webpub-manifest/profiles/audiobook")
    @JvmField val DIVINA = ConformanceProfile("https://readium.org/webpub-manifest/profiles/divina")
    @JvmField val PDF = ConformanceProfile("https://readium.org/webpub-manifest/profiles/pdf")
}

/** URL strings. */
object UrlStrings {
    /** True when [url] is a non-blank string that parses as a URI reference. */
    fun isValid(url: String): Boolean = url.isNotBlank() && runCatching { URI(url) }.isSuccess
}
