package unnamed

import java.security.MessageDigest
import kotlin.experimental.xor

/**
 * EPUB font deobfuscation (the EPUB toolkit's EpubDeobfuscator): [encryptionData] is the
 * publication's encryption data by resource URL, [pubId] its unique identifier. A resource whose
 * encryption algorithm is one of [algorithm2length] is read through [DeobfuscatingResource]
 * (SuspendTaskRunner case 5 makes that choice).
 */
class EpubDeobfuscator(
    @JvmField val pubId: String,
    @JvmField val encryptionData: Map<UriWrapper, Encryption>,
) {
    /** The obfuscation algorithms and how many leading bytes each one obfuscates. */
    @JvmField
    val algorithm2length: Map<String, Int> = mapOf(
        "http://www.idpf.org/2008/embedding" to 1040,
        "http://ns.adobe.com/pdf/enc#RC" to 1024,
    )

    /**
     * The key for [algorithm]: the Adobe algorithm uses the identifier's UUID hex digits as bytes,
     * the IDPF one the SHA-1 digest of the identifier without whitespace.
     */
    fun obfuscationKey(algorithm: String): ByteArray =
        if (algorithm == "http://ns.adobe.com/pdf/enc#RC") {
            pubId.replace("urn:uuid:", "").replace("-", "")
                .chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        } else {
            MessageDigest.getInstance("SHA-1").digest(pubId.filterNot { it.isWhitespace() }.toByteArray())
        }

    /**
     * XORs the obfuscated leading bytes of [bytes], which were read from [range] (all of the
     * resource when null), with the key.
     */
    fun deobfuscate(bytes: ByteArray, range: LongRange?, algorithm: String) {
        val obfuscationLength = algorithm2length[algorithm] ?: return
        val first = range?.first ?: 0L
        if (first >= obfuscationLength) return
        val key = obfuscationKey(algorithm)
        val last = minOf((range?.last ?: (bytes.size - 1L)) + 1, obfuscationLength.toLong(), first + bytes.size)
        for (i in maxOf(first, 0L) until last) {
            val index = (i - first).toInt()
            bytes[index] = bytes[index] xor key[(i % key.size).toInt()]
        }
    }
}

/**
 * A resource's encryption data (a link's "encrypted" property): its algorithm, compression,
 * original length, profile and scheme (the LCP scheme marks LCP protection).
 */
class Encryption @JvmOverloads constructor(
    @JvmField val algorithm: String,
    @JvmField val compression: String? = null,
    @JvmField val originalLength: Long? = null,
    @JvmField val profile: String? = null,
    @JvmField val scheme: String? = null,
)

/** [resource] read through [deobfuscator] with [algorithm]; everything but read is the resource's. */
class DeobfuscatingResource(
    @JvmField val deobfuscator: EpubDeobfuscator,
    @JvmField val resource: ReadableResource,
    @JvmField val algorithm: String,
) : ReadableResource {
    override val source: AbsoluteUrl?
        get() = resource.source

    override suspend fun properties(): Any? = resource.properties()

    override suspend fun length(): Any? = resource.length()

    override suspend fun read(range: LongRange?): Any? {
        val result = resource.read(range)
        if (result is SourceResult<*>) {
            deobfuscator.deobfuscate(result.value as ByteArray, range, algorithm)
        }
        return result
    }

    override fun close() {
        resource.close()
    }
}

/** Lookups in maps keyed by URL. */
object UrlMaps {
    /** The value under [key], else under the first key equal to it once both are normalized. */
    @JvmStatic
    fun <T> find(key: UriWrapper, map: Map<UriWrapper, T>): T? =
        map[key] ?: map.keys.firstOrNull { it.normalize() == key.normalize() }?.let { map[it] }
}
