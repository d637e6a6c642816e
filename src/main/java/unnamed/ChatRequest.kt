package unnamed

/**
 * The provider form's save request, as ChatRequestFactory builds it from the provider page's states
 * (保存并应用), in its argument order: the edited provider's id (0 for a new one), its name and
 * Base URL, its type (CHAT without one), the chat API format's name (ModelName), the adapter, the
 * extra JSON (厂商附加参数 JSON, with the "reasoning" and cache keys set from 思考等级 and 提示词缓存)
 * and the API key typed (blank keeps the stored one). SwitchDispatcher case 28 launches
 * ChapterCoroutine case 14 with it.
 */
data class ChatRequest(
    @JvmField val id: Long,
    @JvmField val name: String?,
    @JvmField val baseUrl: String?,
    @JvmField val type: ModelKind,
    @JvmField val apiFormat: String,
    @JvmField val adapter: ApiAdapter?,
    @JvmField val extraJson: String,
    @JvmField val apiKey: String?,
)
