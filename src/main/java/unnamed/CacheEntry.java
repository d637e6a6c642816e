package unnamed;

/** The type of FontResolver.cache, which nothing in the tree sets or reads. */
public final class CacheEntry {
}
