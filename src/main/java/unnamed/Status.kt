package unnamed

/**
 * A provider preset handed to the preset selector's callback (StateDispatcher case 10): the form's
 * adapter, label, endpoint and model states are set from it.
 */
class Status(
    @JvmField val adapter: ApiAdapter,
    @JvmField val label: String,
    @JvmField val endpoint: String,
    @JvmField val model: String,
)
