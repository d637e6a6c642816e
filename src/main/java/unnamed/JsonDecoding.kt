package unnamed

import org.json.JSONObject

/**
 * Decodes UTF-8 bytes into a JSON object: Try.Success with the JSONObject, or Try.Failure with
 * DecodeException for content that is not a JSON object and OutOfMemoryWrapper when memory runs
 * out.
 */
fun decodeJson(bytes: ByteArray): Try =
    try {
        Try.Success(JSONObject(String(bytes, Charsets.UTF_8)))
    } catch (e: Exception) {
        Try.Failure(DecodeException("Decoding Error", ThrowableInfo(e)))
    } catch (e: OutOfMemoryError) {
        Try.Failure(OutOfMemoryWrapper(e))
    }
