package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Tests whether a provider answers with a key, ProviderFactory case 31. The test itself is the
 * lambda in SuspendTaskRunner (variant 13), which sends its request through [httpClient].
 */
class ChatRepository(@JvmField val httpClient: OkHttpClient) {

    /**
     * One GET of the provider's model list (the request per adapter and API format, and how each
     * status maps to a result, are in SuspendTaskRunner variant 13), run on the IO dispatcher. A
     * null or blank key fails at once, without a request.
     */
    suspend fun testConnection(apiKey: String?, provider: AiProviderEntity): ConnectionTestResult =
        withContext(Dispatchers.IO, SuspendTaskRunner(apiKey, provider, this, null, 13) as suspend CoroutineScope.() -> ConnectionTestResult)
}

/** The outcome of [ChatRepository.testConnection]. */
sealed interface ConnectionTestResult

/** The provider answered with a success status. */
object ConnectionSuccess : ConnectionTestResult

/** The test failed; [message] is shown to the user as it is. */
class ConnectionFailure(@JvmField val message: String) : ConnectionTestResult
