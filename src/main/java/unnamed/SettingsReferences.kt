package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

// The settings tab's bound references to AiProvidersViewModel's actions, as SettingsActionFunction
// remembers them (`vm::clearCoverCache` ...): [id] picks the method the constructor names. The
// one-argument setters (17-21) are ReaderFunctionAdapter's.

/** No-argument actions: 8 clearCoverCache, 9 retryEmbedding, 10 rebuildEmbedding. */
class NullaryMethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueSupplier {
    override fun getValue(): Any {
        val vm = boundReceiver as AiProvidersViewModel
        when (id) {
            8 -> vm.clearCoverCache()
            9 -> vm.retryEmbedding()
            else -> vm.rebuildEmbedding()
        }
        return Unit
    }
}

/** The two-argument action: assignModel(role, model id or null). */
class BinaryMethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @Suppress("unused") private val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(role: Any?, modelId: Any?): Any {
        (boundReceiver as AiProvidersViewModel).assignModel(role as EmbeddingTaskType, modelId as Long?)
        return Unit
    }
}
