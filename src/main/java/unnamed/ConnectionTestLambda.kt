package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Two variants share this class, both showing a loading flag while they run:
//   0. loads the provider's model list and opens the model picker, or posts the error
//   1. tests the connection, stores whether it succeeded and posts the result
internal class ConnectionTestLambda(
    val `$aiSettings`: ProviderTestViewModel,
    val `$chatItem`: AiProviderEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val configProvider = `$aiSettings`
        val statusFlow = configProvider.statusFlow
        // Any kind other than 0 runs the connection test.
        when (kind) {
            0 -> {
                statusFlow.value = true
                val implementation = configProvider.chatRepository
                val apiConfig = configProvider.apiConfig
                val item = `$chatItem`
                val name = apiConfig.apiKey(item)
                // The fetch runs on the IO dispatcher. State writes below happen back in the
                // caller's context.
                val result = withContext(Dispatchers.IO) {
                    implementation.fetchModels(name, item)
                }
                // The flag is cleared before the picker opens or the error is posted.
                statusFlow.value = false
                when (result) {
                    is ModelListLoaded -> {
                        // Models already added, keyed as "TYPE:modelName"
                        val added = configProvider.providerStore.selection.value.models
                            .map { it.type.name + ":" + it.modelName }
                            .toSet()
                        // The added set holds keys built from the type name and model name, so type X
                        // with name y gives "X:y".
                        configProvider.modelPicker.value = ModelPickerState(item, result.models, added)
                    }

                    is ModelListFailed -> configProvider.messages.send(result.message)
                }
            }

            else -> {
                statusFlow.value = true
                val tester = configProvider.connectionTester
                val apiConfig = configProvider.apiConfig
                val item = `$chatItem`
                val name = apiConfig.apiKey(item)
                val result = withContext(Dispatchers.IO) {
                    tester.testConnection(name, item)
                }
                // Only ConnectionSuccess sets this true, and every failure sets it false.
                configProvider.testResult.value = result == ConnectionSuccess
                val message = when (result) {
                    ConnectionSuccess -> "连接成功"
                    is ConnectionFailure -> result.message
                }
                configProvider.messages.send(message)
                // Here the flag stays on until the message is posted.
                statusFlow.value = false
            }
        }
    }
}
