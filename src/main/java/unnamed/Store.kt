package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import kotlin.coroutines.Continuation

/**
 * What LambdaDispatcher kind 17 (a snapshot apply observer) works on, under [lock]: the observers
 * (keys, each told about the applied changes) and the coroutines waiting for the next apply
 * ([waiters], each resumed with Unit).
 */
class Store(
    @JvmField val lock: Any,
    @JvmField val observers: MutableScatterMap<Any, Any?>,
    @JvmField val waiters: MutableScatterSet<Continuation<Unit>>,
)

/**
 * LambdaDispatcher kind 17's notifier (kind 10): bound to one apply's changed objects, it is called
 * with each observer of the [store] and hands that observer the changed set.
 */
class BoundCall(
    @JvmField val kind: Int,
    @JvmField val changed: Set<*>,
    @JvmField val store: Store,
) : (Any?) -> Unit {
    override fun invoke(observer: Any?) {
        @Suppress("UNCHECKED_CAST")
        (observer as (Set<*>) -> Unit).invoke(changed)
    }
}
