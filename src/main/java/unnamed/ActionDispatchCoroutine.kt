package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Collects [source] into [target], with collector mode 1 for variant 0 and mode 3 otherwise.
 */
class ActionDispatchCoroutine(
    private val source: EventSource,
    private val target: ActionState,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // The variant changes only the collector mode; source and target are the same in both
            // cases.
            0 -> source.collect(EventCollector(target, 1))
            else -> source.collect(EventCollector(target, 3))
        }
    }
}
