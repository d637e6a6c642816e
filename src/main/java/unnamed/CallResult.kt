package unnamed

/**
 * The result DispatchingFunction case 15 delivers: the pending job is cancelled and the result
 * completes the waiting deferred. Nothing else is read from it.
 */
interface CallResult
