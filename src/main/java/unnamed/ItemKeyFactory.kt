package unnamed

/**
 * The per-index key of LazyListScope.items(list, key) (ActionFunction case 25, kind 15): the key
 * function applied to the item at the index.
 */
class ItemKeyFactory(
    @JvmField val kind: Int,
    private val key: Function1<Any?, Any>,
    private val items: List<*>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
