/*
 * Turns an untyped upstream flow into a Flow<T> and re-emits each upstream element to the
 * downstream collector, in order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 按 [index] 选择对上游元素的处理方式，再发给下游收集器。
 */
internal class IndexedFlow<T : Any>(private val upstream: Flow<Any>, private val index: Int) :
    Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Every index, 0, 1 or any other, forwards elements unchanged with an unchecked cast to T.
        when (index) {
            0 -> upstream.collect { @Suppress("UNCHECKED_CAST") collector.emit(it as T) }
            1 -> upstream.collect { @Suppress("UNCHECKED_CAST") collector.emit(it as T) }
            else -> upstream.collect { @Suppress("UNCHECKED_CAST") collector.emit(it as T) }
        }
    }
}
