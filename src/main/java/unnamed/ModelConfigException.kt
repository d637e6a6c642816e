package unnamed

/** The AI model needed for a task is not configured or not usable. */
class ModelConfigException(message: String? = null) : Exception(message)
