package unnamed

/**
 * What SwitchDispatcher case 3 calls: a search by [keyword] that returns its result. Nothing in the
 * tree implements it (the reader's in-book search is SearchViewModel, reached through
 * ReaderFunctionAdapter case 14).
 */
fun interface SearchService {
    fun search(keyword: String): Any?
}
