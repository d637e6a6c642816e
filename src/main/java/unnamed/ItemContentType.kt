package unnamed

/**
 * The per-index content type of LazyListScope.items(list) with the default contentType (`{ null }`,
 * [DefaultContentType]): the item at the index is looked up and its type is null. Compose's own
 * lambda is inlined at each call site.
 */
class ItemContentType(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = DefaultContentType(items[index])
}
