/*
 * Builds a suspend lambda that needs a Job in its context. It takes over ownership, then holds the
 * mutex while block runs on receiver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** 現在のジョブを所有者として登録して前の処理を退かせ、ロックを持つ間だけ receiver で block を実行する。 */
fun <T, R> PriorityMutex.exclusiveBlock(
    priority: MutationPriority,
    block: suspend T.() -> R,
    receiver: T,
): suspend CoroutineScope.() -> R = {
    val owner = MutationOwner(priority, this.coroutineContext[Job]!!)
    takeOver(owner)
    mutex.lock()
    try {
        try {
            receiver.block()
        } finally {
            // compareAndSet clears ownership only if it is still this owner, so a newer owner is
            // left in place.
            currentOwner.compareAndSet(owner, null)
        }
    } finally {
        mutex.unlock(null)
    }
}
