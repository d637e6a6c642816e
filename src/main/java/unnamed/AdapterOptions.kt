package unnamed

/**
 * The provider presets offered as chips before the custom one (ComposeBlockLambda case 13; a pick
 * fills the form's adapter, label, endpoint and protocol, StateDispatcher case 10). OPENROUTER is the
 * one adapter the app routes its own way (SuspendTaskRunner's connection test and fetchOpenRouter's
 * model list): its label, its public API base and its OpenAI-style chat protocol; the Base URL stays
 * editable.
 */
object AdapterOptions {
    @JvmField
    val options: List<Status> = listOf(Status(ApiAdapter.OPENROUTER, "OpenRouter", "https://openrouter.ai/api/v1", ModelName.OPENAI))
}
