package unnamed;

/**
 * Prompt caching on the provider's side (the "提示词缓存" options): a five-minute or a one-hour
 * cache; no policy (null) turns caching off. apiValue is what the request's "cache_ttl" carries
 * (FIVE_MINUTES, the provider's default, sends none).
 */
public enum CachePolicy {
    FIVE_MINUTES("5m"), ONE_HOUR("1h");

    public final String apiValue;

    CachePolicy(String apiValue) {
        this.apiValue = apiValue;
    }
}
