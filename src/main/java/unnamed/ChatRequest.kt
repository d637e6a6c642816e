package unnamed

/**
 * What ChatRequestFactory hands its event sink, in its argument order: the provider's id (0 without
 * one), the model name, the system-prompt text, the provider's kind (CHAT without one), the chat
 * API format's name (ModelName), the adapter, the request-options JSON (with the "reasoning" and
 * cache keys set from the chosen effort and cache policy) and the extra JSON text.
 * SwitchDispatcher case 28 passes it on to ChapterCoroutine case 14 (saveEntry's EntryDraft).
 */
data class ChatRequest(
    @JvmField val providerId: Long,
    @JvmField val modelName: String?,
    @JvmField val systemPrompt: String?,
    @JvmField val modelKind: ModelKind,
    @JvmField val apiFormat: String,
    @JvmField val adapter: ApiAdapter?,
    @JvmField val requestOptions: String,
    @JvmField val extraJson: String?,
)
