package unnamed

import android.net.Uri

object LicenseUnlocker : du1 {
    /**
     * Checks run in order, and the first match decides the returned container.
     */
    override suspend fun c(container: PublicationType, archive: fr0): Try {
        val hasBasicRights = container.a.contains(kk5.g)
        val unsupportedRights = container.a.contains(kk5.b) || container.a.contains(kk5.q)
        // Without kk5.g, or when kk5.b or kk5.q is already present, the container is returned
        // unchanged.
        if (!hasBasicRights || unsupportedRights) {
            return Try.Success(container)
        }
        // require rejects a non-relative URI, and the catch maps that failure to null.
        val licensePath = if (ad2.G("META-INF/license.lcpl")) {
            try {
                val path = Uri.parse("META-INF/license.lcpl")
                require(path.isRelative)
                fx4(path)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // A license document in the archive tags the container with kk5.q.
        if (sg0.m0(archive, licensePath!!)) {
            return Try.Success(fc2.c(container, kk5.q))
        }
        val encryptionPath = sy5.h("META-INF/encryption.xml")
        val encryptionResource = archive.k(encryptionPath)
        // A missing encryption document skips the key checks below
        val encryptionDocument = if (encryptionResource == null) {
            null
        } else {
            // Here an DecodeException decode error aborts the whole call with an error. For the rights
            // document the same error counts as an absent document.
            val decoded = when (val read = encryptionResource.o(null)) {
                is Try.Success -> when (val parsed = rg2.H(read.value)) {
                    is Try.Success -> Try.Success(parsed.value)
                    is Try.Failure -> when (val error = parsed.value) {
                        is OutOfMemoryWrapper -> Try.Failure(ReadError(error.cause))
                        is DecodeException -> return Try.Failure(
                            pl4("An error occurred while attempting to decode the content.", error)
                        )
                    }
                }
                is Try.Failure -> Try.Failure(read.value)
            }
            when (decoded) {
                is Try.Success -> decoded.value as ad1
                is Try.Failure -> return Try.Failure(decoded.value as ReadError)
            }
        }
        if (encryptionDocument != null) {
            val encryptedData = encryptionDocument.c(
                "EncryptedData",
                "http://www.w3.org/2001/04/xmlenc#"
            )
            // KeyInfo elements are gathered from every EncryptedData element, matched by namespace
            // as well as name.
            val keyInfoAll = buildList {
                for (encryptedDatum in encryptedData) {
                    val keyInfo = encryptedDatum.c("KeyInfo", "http://www.w3.org/2000/09/xmldsig#")
                    addAll(keyInfo)
                }
            }
            val retrievalMethods = buildList {
                for (keyInfo in keyInfoAll) {
                    val retrieval = keyInfo.c("RetrievalMethod", "http://www.w3.org/2000/09/xmldsig#")
                    addAll(retrieval)
                }
            }
            // A RetrievalMethod that points at the license content key tags kk5.q even when no
            // license file exists.
            if (retrievalMethods.any { it.e("URI") == "license.lcpl#/encryption/content_key" }) {
                return Try.Success(fc2.c(container, kk5.q))
            }
            val resourceNodes = buildList {
                for (keyInfo in keyInfoAll) {
                    val nodes = keyInfo.c("resource", "http://ns.adobe.com/adept")
                    addAll(nodes)
                }
            }
            // Any Adobe adept resource element under KeyInfo tags kk5.b.
            if (resourceNodes.isNotEmpty()) {
                return Try.Success(fc2.c(container, kk5.b))
            }
        }
        val rightsPath = sy5.h("META-INF/rights.xml")
        // Without a rights document the container is returned unchanged.
        val rightsResource = archive.k(rightsPath) ?: return Try.Success(container)
        // Undecodable rights documents count as absent
        val rightsDecoded = when (val read = rightsResource.o(null)) {
            is Try.Success -> when (val parsed = rg2.H(read.value)) {
                is Try.Success -> Try.Success(parsed.value)
                is Try.Failure -> when (val error = parsed.value) {
                    is OutOfMemoryWrapper -> Try.Failure(ReadError(error.cause))
                    is DecodeException -> Try.Success(null)
                }
            }
            is Try.Failure -> Try.Failure(read.value)
        }
        // A failed read or a OutOfMemoryWrapper error also gives null here, so only a decoded document is
        // checked.
        val rightsDocument = when (rightsDecoded) {
            is Try.Success -> rightsDecoded.value as ad1?
            is Try.Failure -> null
        }
        // Only a document whose b equals the adept namespace tags kk5.b.
        if (rightsDocument != null && rightsDocument.b == "http://ns.adobe.com/adept") {
            return Try.Success(fc2.c(container, kk5.b))
        }
        return Try.Success(container)
    }
}
