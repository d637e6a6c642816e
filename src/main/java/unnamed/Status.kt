package unnamed

/**
 * A provider preset handed to the preset selector's callback (StateDispatcher case 10): the form's
 * adapter, label, endpoint and protocol states are set from it ([model] is the chat protocol, a
 * ModelName, as SaveThemeButton case 3 reads that state).
 */
class Status(
    @JvmField val adapter: ApiAdapter,
    @JvmField val label: String,
    @JvmField val endpoint: String,
    @JvmField val model: ModelName,
)
