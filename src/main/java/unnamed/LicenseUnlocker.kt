package unnamed

import android.net.Uri

object LicenseUnlocker : Sniffer {
    /**
     * Checks run in order, and the first match decides the returned container.
     */
    override suspend fun refineType(container: PublicationType, archive: ResourceFetcher): Try {
        val hasBasicRights = container.formats.contains(ContentTrait.EPUB)
        val unsupportedRights = container.formats.contains(ProtectionTrait.ADEPT) || container.formats.contains(ProtectionTrait.LCP)
        // Without ContentTrait.EPUB, or when ProtectionTrait.ADEPT or ProtectionTrait.LCP is already present, the container is returned
        // unchanged.
        if (!hasBasicRights || unsupportedRights) {
            return Try.Success(container)
        }
        // require rejects a non-relative URI, and the catch maps that failure to null.
        val licensePath = if (UrlStrings.isValid("META-INF/license.lcpl")) {
            try {
                val path = Uri.parse("META-INF/license.lcpl")
                require(path.isRelative)
                RelativeUri(path)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // A license document in the archive tags the container with ProtectionTrait.LCP.
        if (archive.contains(licensePath!!)) {
            return Try.Success(container.plusAll(ProtectionTrait.LCP))
        }
        val encryptionPath = UriWrappers.from(Uri.parse("META-INF/encryption.xml"))
        val encryptionResource = archive(encryptionPath)
        // A missing encryption document skips the key checks below
        val encryptionDocument = if (encryptionResource == null) {
            null
        } else {
            // Here an DecodeException decode error aborts the whole call with an error. For the rights
            // document the same error counts as an absent document.
            val decoded = when (val read = encryptionResource.read(null)) {
                is Try.Success -> when (val parsed = decodeXml(read.value as ByteArray)) {
                    is Try.Success -> Try.Success(parsed.value)
                    is Try.Failure -> when (val error = parsed.value) {
                        is OutOfMemoryWrapper -> Try.Failure(ReadError(error.cause))
                        is DecodeException -> return Try.Failure(
                            ReadError("An error occurred while attempting to decode the content.", error)
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                is Try.Failure -> Try.Failure(read.value)
            }
            when (decoded) {
                is Try.Success -> decoded.value as XmlElement
                is Try.Failure -> return Try.Failure(decoded.value as ReadError)
            }
        }
        if (encryptionDocument != null) {
            val encryptedData = encryptionDocument.get(
                "EncryptedData",
                "http://www.w3.org/2001/04/xmlenc#"
            )
            // KeyInfo elements are gathered from every EncryptedData element, matched by namespace
            // as well as name.
            val keyInfoAll = buildList {
                for (encryptedDatum in encryptedData) {
                    val keyInfo = encryptedDatum.get("KeyInfo", "http://www.w3.org/2000/09/xmldsig#")
                    addAll(keyInfo)
                }
            }
            val retrievalMethods = buildList {
                for (keyInfo in keyInfoAll) {
                    val retrieval = keyInfo.get("RetrievalMethod", "http://www.w3.org/2000/09/xmldsig#")
                    addAll(retrieval)
                }
            }
            // A RetrievalMethod that points at the license content key tags ProtectionTrait.LCP even when no
            // license file exists.
            if (retrievalMethods.any { it.getAttr("URI") == "license.lcpl#/encryption/content_key" }) {
                return Try.Success(container.plusAll(ProtectionTrait.LCP))
            }
            val resourceNodes = buildList {
                for (keyInfo in keyInfoAll) {
                    val nodes = keyInfo.get("resource", "http://ns.adobe.com/adept")
                    addAll(nodes)
                }
            }
            // Any Adobe adept resource element under KeyInfo tags ProtectionTrait.ADEPT.
            if (resourceNodes.isNotEmpty()) {
                return Try.Success(container.plusAll(ProtectionTrait.ADEPT))
            }
        }
        val rightsPath = UriWrappers.from(Uri.parse("META-INF/rights.xml"))
        // Without a rights document the container is returned unchanged.
        val rightsResource = archive(rightsPath) ?: return Try.Success(container)
        // Undecodable rights documents count as absent
        val rightsDecoded = when (val read = rightsResource.read(null)) {
            is Try.Success -> when (val parsed = decodeXml(read.value as ByteArray)) {
                is Try.Success -> Try.Success(parsed.value)
                is Try.Failure -> when (val error = parsed.value) {
                    is OutOfMemoryWrapper -> Try.Failure(ReadError(error.cause))
                    is DecodeException -> Try.Success(null)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is Try.Failure -> Try.Failure(read.value)
        }
        // A failed read or a OutOfMemoryWrapper error also gives null here, so only a decoded document is
        // checked.
        val rightsDocument = when (rightsDecoded) {
            is Try.Success -> rightsDecoded.value as XmlElement?
            is Try.Failure -> null
        }
        // Only a document whose namespace equals the adept namespace tags ProtectionTrait.ADEPT.
        if (rightsDocument != null && rightsDocument.namespace == "http://ns.adobe.com/adept") {
            return Try.Success(container.plusAll(ProtectionTrait.ADEPT))
        }
        return Try.Success(container)
    }
}
