/*
 * Decides a publication's type in two stages. sniff looks only at file extension and media type
 * hints and returns one of five predefined types, or null. refineType then reads the packaged
 * manifest.json through the fetcher and parses it. It checks for LCP protection through a license
 * file or LCP-encrypted links. It chooses the final type from the manifest's conformance profile,
 * and falls back to the type it was given whenever a resource is missing or unparsable.
 */
package unnamed

import android.net.Uri
import org.json.JSONObject

/**
 * Sniffs a publication's type.
 */
public object PublicationTypeSniffer : Sniffer {
  /**
   * The checks run in order and the first match wins. For example, a source with extension webpub
   * and media type application/pdf+lcp yields webpubType, not lcpdfType.
   */
  override fun sniff(source: RoundCallback): PublicationType? =
    when {
      source.hasFileExtension("audiobook") || source.hasMediaType("application/audiobook+zip") ->
        audiobookType

      source.hasFileExtension("divina") || source.hasMediaType("application/divina+zip") ->
        divinaType

      source.hasFileExtension("webpub") || source.hasMediaType("application/webpub+zip") ->
        webpubType

      source.hasFileExtension("lcpa") || source.hasMediaType("application/audiobook+lcp") ->
        lcpaType

      source.hasFileExtension("lcpdf") || source.hasMediaType("application/pdf+lcp") ->
        lcpdfType

      else ->
        null
    }

  /**
   * Refines the type from the packaged manifest and from LCP protection
   * (a license file or LCP-encrypted resources).
   */
  override suspend fun refineType(
    determinedType: PublicationType,
    fetcher: ResourceFetcher
  ): Outcome<PublicationType, ErrorInfo> {
    // When hasMissingItems reports missing traits among archive, package and LCP, the given type
    // is kept and no resource is read.
    if (determinedType.hasMissingItems(ContentTrait.ARCHIVE, ContentTrait.PACKAGE, ProtectionTrait.LCP))
      return SourceResult(determinedType)

    // relativeLocator returns null for invalid or non-relative paths, and the !! turns that case
    // into a NullPointerException.
    val manifestLink: RelativeUri = relativeLocator("manifest.json")!!
    // A missing resource or a null payload keeps the given type. A read failure is returned as an
    // ErrorResult carrying its ErrorInfo.
    val manifestString: ByteArray =
      when (val manifestData = fetcher.invoke(manifestLink)?.read(null)) {
        null -> return SourceResult(determinedType)
        is Try.Success -> manifestData.value as ByteArray? ?: return SourceResult(determinedType)
        is Try.Failure -> return ErrorResult(manifestData.value as ErrorInfo)
      }
    val publication: PublicationManifest =
      try {
        // Both a parse exception and a null manifest keep the given type rather than producing an
        // error.
        FontResolver.parsePublication(
            JSONObject(manifestString.toString(Charsets.UTF_8))
          )
          ?: return SourceResult(determinedType)
      } catch (e: Exception) {
        return SourceResult(determinedType)
      }

    val licenseLink: RelativeUri = relativeLocator("license.lcpl")!!

    // Protection is found either through a license.lcpl resource or through any manifest link
    // whose encrypted property carries the LCP scheme. The fetcher check is tried first and
    // short-circuits the link scan.
    val hasLcpProtection: Boolean =
      fetcher.contains(licenseLink) ||
        publication.links.any { resource ->
          val encryption: Encryption =
            resource.properties.items["encrypted"]?.let { encrypted ->
              when (encrypted) {
                is Map<*, *> -> {
                  // Only map-valued encrypted properties are examined. Any other value, or a
                  // missing or empty algorithm, counts that link as unprotected.
                  val json: JSONObject = JSONObject(encrypted)
                  Encryption(
                    algorithm =
                      JsonBridge.optNonEmptyString(json, "algorithm")?.takeIf { it.isNotEmpty() }
                        ?: return@any false,
                    compression = JsonBridge.optNonEmptyString(json, "compression"),
                    originalLength =
                      JsonBridge.optLongOrNull(json, "originalLength")
                        ?: JsonBridge.optLongOrNull(json, "original-length"),
                    profile = JsonBridge.optNonEmptyString(json, "profile"),
                    scheme = JsonBridge.optNonEmptyString(json, "scheme")
                  )
                }

                else -> null
              }
            }
              ?: return@any false
          // The scheme must match this URI string exactly. Any other scheme, or none at all, does
          // not count as LCP.
          encryption.scheme == "http://readium.org/2014/01/lcp"
        }

    val type =
      when {
        // Profiles are tested in order: audiobook, Divina, PDF, then the plain fallbacks. For
        // example, a PDF manifest with a license file gives lcpdfType, while one without
        // protection falls back to webpubType.
        publication.conformsTo(PublicationProfile.AUDIOBOOK) -> if (hasLcpProtection) lcpaType else audiobookType
        publication.conformsTo(PublicationProfile.DIVINA) -> {
          // Divina has no dedicated LCP type, so the LCP trait is added to divinaType with
          // plusAll.
          if (hasLcpProtection) divinaType.plusAll(ProtectionTrait.LCP) else divinaType
        }
        publication.conformsTo(PublicationProfile.PDF) -> if (hasLcpProtection) lcpdfType else webpubType
        // Without a matching profile, protection still adds the LCP trait to webpubType.
        hasLcpProtection -> webpubType.plusAll(ProtectionTrait.LCP)
        else -> webpubType
      }

    return SourceResult(type)
  }

  /**
   * Builds a locator for a relative path, or null when the path is not a valid relative URL.
   */
  private fun relativeLocator(path: String): RelativeUri? {
    // A path rejected by UrlStrings.isValid gives null. So does a path that parses to an absolute
    // Uri, because require throws and the catch returns null.
    if (!UrlStrings.isValid(path)) return null
    val uri = Uri.parse(path)
    return try {
      require(uri.isRelative)
      RelativeUri(uri)
    } catch (e: Exception) {
      null
    }
  }

  /**
   * Matches Web Publications.
   */
  public val webpubType: PublicationType =
    PublicationType(
      formats = setOf(ContentTrait.ARCHIVE, ContentTrait.PACKAGE),
      extensions = ContentType.WEBPUB,
      name = "webpub"
    )

  /**
   * Matches audiobooks.
   */
  public val audiobookType: PublicationType =
    PublicationType(
      formats = setOf(ContentTrait.ARCHIVE, ContentTrait.PACKAGE),
      extensions = ContentType.AUDIOBOOK,
      name = "audiobook"
    )

  /**
   * Matches Divina publications.
   */
  public val divinaType: PublicationType =
    PublicationType(
      formats = setOf(ContentTrait.ARCHIVE, ContentTrait.PACKAGE),
      extensions = ContentType.DIVINA,
      name = "divina"
    )

  /**
   * Matches LCP for Audiobooks
   */
  public val lcpaType: PublicationType =
    PublicationType(
      formats = setOf(ContentTrait.ARCHIVE, ContentTrait.PACKAGE, ProtectionTrait.LCP),
      extensions = ContentType.LCP_AUDIOBOOK,
      name = "lcpa"
    )

  /**
   * Matches LCP for PDFs
   */
  public val lcpdfType: PublicationType =
    PublicationType(
      formats = setOf(ContentTrait.ARCHIVE, ContentTrait.PACKAGE, ProtectionTrait.LCP),
      extensions = ContentType.LCP_PDF,
      name = "lcpdf"
    )
}
