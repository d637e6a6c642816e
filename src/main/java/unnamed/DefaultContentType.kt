package unnamed

/**
 * The default content type of LazyListScope.items(list) (`contentType = { null }`): every item's type
 * is null. Compose's own instance is a lambda class Java cannot reference.
 */
object DefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
