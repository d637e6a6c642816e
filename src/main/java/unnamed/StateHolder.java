package unnamed;

public final class StateHolder {

    public final EntryCache cache;
    public final ChapterDispatcher source;

    public StateHolder(ChapterDispatcher source) {
        this.source = source;
        // Each holder creates its own cache, which is never shared with another holder.
        this.cache = new EntryCache(12);
    }
}
