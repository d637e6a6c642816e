/*
 * A plain mutable holder of an enabled flag, eight property references, two caches and an
 * executor, read and written directly by callers.
 */
package unnamed;

public final class ConfigHolder {
    public boolean enabled;
    public PropertyRef first;
    public PropertyRef second;
    public PropertyRef third;
    public PropertyRef fourth;
    public PropertyRef fifth;
    public PropertyRef sixth;
    public PropertyRef seventh;
    public PropertyRef eighth;
    public CacheStore primaryCache;
    public CacheStore secondaryCache;
    public ExecutorHandle executor;
}
