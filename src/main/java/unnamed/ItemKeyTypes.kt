package unnamed

// ItemKey's base, the node it makes and the scope it hands on.
abstract class NodeKey {
    abstract fun createNode(): Node

    abstract fun updateNode(node: Node)
}

abstract class Node

class ItemNode : Node() {
    lateinit var coroutineScope: ItemScope
    var registerForReplacement = false
}

interface ItemScope
