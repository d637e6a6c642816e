package unnamed;

/**
 * Holds a dispatcher plus a callback and a provider created fresh for each bundle.
 */
public final class ServiceBundle {
    public final IndexedCallback callback = new IndexedCallback(13);
    public final IndexedProvider provider = new IndexedProvider(3);
    public final ChapterDispatcher dispatcher;

    public ServiceBundle(ChapterDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
