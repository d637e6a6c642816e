/*
 * Emits one event on owner.events by variant: StateEventRelease(target) for 0 and 1, target for 2,
 * else StateEventTrue(target); skipped when events is null.
 */
package unnamed

class ActionDispatchContinuation(
    private val variant: Int,
    private val owner: PressableNode,
    private val target: StateValue
) {

    suspend fun run() {
        when (variant) {
            0 -> owner.events?.emit(StateEventRelease(target))
            1 -> owner.events?.emit(StateEventRelease(target))
            2 -> owner.events?.emit(target)
            else -> owner.events?.emit(StateEventTrue(target))
        }
    }
}
