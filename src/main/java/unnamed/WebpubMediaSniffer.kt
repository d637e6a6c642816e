/*
 * Refines a JSON publication format into an audiobook, divina or webpub manifest type. sniff
 * decides from media-type hints alone. sniffBlob checks that the whole source can be read, reads
 * it, decodes it as RWPM and inspects the manifest's profile and self link. sniffBlob is a
 * resumable state machine driven by a WebpubSniffContinuation: r selects the stage and p holds the
 * result of the last suspending call. Each of its three suspending calls can therefore be
 * re-entered and continue from the matching stage.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import kotlin.throwOnFailure
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * 识别 Web 出版物清单格式.
 *
 * 会尝试将 WebPub 清单与有声读物、divina 配置文件区分开来。
 */
internal object WebpubMediaSniffer : Sniffer {

    /**
     * The three types share the same trait set and the same "json" string, and differ only in
     * content type.
     */
    @JvmField
    val webpubType = PublicationType(arrayOf<FormatTrait>(ContentTrait.JSON, ContentTrait.RWPM).toSet(), ContentType.WEBPUB_MANIFEST, "json")

    /** 有声读物 Web 出版物的格式. */
    @JvmField
    val audiobookType = PublicationType(arrayOf<FormatTrait>(ContentTrait.JSON, ContentTrait.RWPM).toSet(), ContentType.AUDIOBOOK_MANIFEST, "json")

    /** divina Web 出版物的格式. */
    @JvmField
    val divinaType = PublicationType(arrayOf<FormatTrait>(ContentTrait.JSON, ContentTrait.RWPM).toSet(), ContentType.DIVINA_MANIFEST, "json")

    /**
     * Returns Try.Success with a format, Try.Failure with a ReadError, or COROUTINE_SUSPENDED
     * while a step is pending.
     */
    override fun sniffBlob(
        format: PublicationType,
        source: ReadableSource,
        continuation: ContinuationImpl
    ): Any? {
        val state: WebpubSniffContinuation
        // A set high bit in r marks a frame being re-entered. The bit is cleared and the frame
        // reused; otherwise a new WebpubSniffContinuation wraps the caller's continuation.
        if (continuation is WebpubSniffContinuation && (continuation.r and Int.MIN_VALUE) != 0) {
            // Subtracting Int.MIN_VALUE clears the bit; for example, MIN_VALUE + 2 becomes 2,
            // which resumes the read stage.
            continuation.r -= Int.MIN_VALUE
            state = continuation
        } else {
            state = WebpubSniffContinuation(this, continuation)
        }
        var currentFormat = format
        var currentSource = source
        // On re-entry this is the value delivered by the suspended call, and it is checked for
        // failure in the matching branch.
        var outcome = state.p
        // flag is written into o and restored only at stage 2; nothing else reads it.
        var flag = 0
        val suspended = COROUTINE_SUSPENDED
        var stage: Int
        when (state.r) {
            0 -> {
                Result<Any?>(outcome).throwOnFailure()
                // A format that is no JSON is returned unchanged without reading the
                // source.
                if (currentFormat.lacks(ContentTrait.JSON)) {
                    return Try.Success(currentFormat)
                }
                // Format and source are stored in m and n so they survive a suspension in canReadWholeBlob.
                state.m = currentFormat
                state.n = currentSource
                state.r = 1
                outcome = canReadWholeBlob(currentSource, state)
                if (outcome === suspended) {
                    return suspended
                }
                stage = 1
            }

            1 -> {
                currentSource = state.n
                currentFormat = state.m
                Result<Any?>(outcome).throwOnFailure()
                stage = 1
            }

            2 -> {
                flag = state.o
                currentFormat = state.m
                Result<Any?>(outcome).throwOnFailure()
                stage = 2
            }

            3 -> {
                currentFormat = state.m
                Result<Any?>(outcome).throwOnFailure()
                stage = 3
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (stage == 1) {
            // 不符合条件时保持原格式
            if (!(outcome as Boolean)) {
                return Try.Success(currentFormat)
            }
            state.m = currentFormat
            // The source is not needed after the read has started, so the frame drops its
            // reference to it.
            state.n = null
            state.o = 0
            state.r = 2
            outcome = currentSource.read(null, state)
            if (outcome === suspended) {
                return suspended
            }
            stage = 2
        }

        var parsed: Try? = null
        if (stage == 2) {
            val read = outcome as Try
            // Only Try.Success and Try.Failure are handled. Any other result throws NoWhenBranchMatchedException.
            if (read !is Try.Success) {
                if (read is Try.Failure) {
                    // A read failure is carried into parsed and skips the decode; it is returned
                    // as Try.Failure at the end.
                    parsed = Try.Failure(read.value)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            } else {
                // A successful read must hold a ByteArray, which is handed to decodeRwpm.
                val bytes = read.value as ByteArray
                state.m = currentFormat
                state.n = null
                state.o = flag
                state.r = 3
                outcome = decodeRwpm(bytes, state)
                if (outcome === suspended) {
                    return suspended
                }
                stage = 3
            }
        }

        if (stage == 3) {
            val decoded = outcome as Try
            if (decoded is Try.Success) {
                parsed = Try.Success(decoded.value)
            } else {
                if (decoded !is Try.Failure) {
                    throw NoWhenBranchMatchedException()
                }
                val error = decoded.value as ErrorInfo
                // A OutOfMemoryWrapper error becomes a Try.Failure wrapping ReadError. An DecodeException becomes an empty Try.Success, which falls
                // back to the current format below.
                if (error is OutOfMemoryWrapper) {
                    parsed = Try.Failure(ReadError(error.cause))
                } else {
                    if (error !is DecodeException) {
                        throw NoWhenBranchMatchedException()
                    }
                    parsed = Try.Success(null)
                }
            }
        }

        if (parsed is Try.Success) {
            // A null manifest, which comes from a DecodeException, keeps the current format.
            val manifest = parsed.value as PublicationManifest? ?: return Try.Success(currentFormat)
            // The profile checks come first: audiobook wins over divina, and both win over the
            // self link.
            if (manifest.conformsTo(PublicationProfile.AUDIOBOOK)) {
                return Try.Success(audiobookType)
            }
            if (manifest.conformsTo(PublicationProfile.DIVINA)) {
                return Try.Success(divinaType)
            }
            val link = manifest.linkWithRel("self")
            if (link != null) {
                // A self link with a missing or unparsable media type does not match, so the
                // current format is returned.
                val mediaType = link.mediaType?.let(MediaType::parseOrNull)
                if (mediaType != null && mediaType.matches(MediaType.parseOrNull("application/webpub+json"))) {
                    return Try.Success(webpubType)
                }
            }
            return Try.Success(currentFormat)
        }
        if (parsed is Try.Failure) {
            return Try.Failure(parsed.value as ReadError)
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Hints are checked in a fixed order, audiobook then divina then webpub, and null is returned
     * when none of them matches.
     */
    override fun sniff(hints: RoundCallback): PublicationType? {
        return if (hints.hasMediaType("application/audiobook+json")) {
            audiobookType
        } else if (hints.hasMediaType("application/divina+json")) {
            divinaType
        } else {
            if (hints.hasMediaType("application/webpub+json")) webpubType else null
        }
    }
}
