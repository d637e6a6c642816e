package unnamed

import kotlinx.coroutines.Job

/**
 * The session running in an exclusive slot: the job that runs it and the value its initializer
 * made. Compose's SessionMutex keeps the same pair in a class private to it.
 */
class ActiveSession(
    @JvmField val job: Job,
    @JvmField val value: Any?,
)
