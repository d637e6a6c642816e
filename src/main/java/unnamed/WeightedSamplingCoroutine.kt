package unnamed

/**
 * Yields the elements of [view]'s set in link order, starting at its head and
 * storing the slot of each yielded element in [iterator].
 */
fun orderedElements(view: LinkedSetView, iterator: LinkedSetIterator): suspend SequenceScope<Any?>.() -> Unit = {
    val nodes = view.set.nodes
    var index = view.set.head
    while (index != Int.MAX_VALUE) {
        // The next slot is packed into bits 31..61 of the node.
        val next = ((nodes[index] shr 31) and 0x7fffffffL).toInt()
        // The next slot is read before yielding and the current slot is stored, so the consumer
        // can act on the yielded slot while the walk continues from the saved link.
        iterator.current = index
        yield(view.set.elements[index])
        index = next
    }
}
