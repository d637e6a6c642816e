package unnamed;

import androidx.room.RoomDatabase;

/**
 * Holds a dispatcher plus a callback and a provider created fresh for each bundle.
 */
public final class ServiceBundle {
    public final IndexedCallback callback = new IndexedCallback(13);
    public final IndexedProvider provider = new IndexedProvider(3);
    public final RoomDatabase dispatcher;

    public ServiceBundle(RoomDatabase dispatcher) {
        this.dispatcher = dispatcher;
    }
}
